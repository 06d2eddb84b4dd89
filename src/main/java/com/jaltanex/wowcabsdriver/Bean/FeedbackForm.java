/*
 * Holds one advertisement feedback question together with its possible answers as nested Answer
 * entries. The driver's reply is written into answer through setAnswer. Both classes are
 * Serializable, so a question can travel with its answer list as one serialized value.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback question of an advertisement. question_type is "radio_question" (answered by one
 * of its answers) or "rating".
 */
public class FeedbackForm implements Serializable {

    private String id;
    private String question;
    private String question_type;
    private String answer;
    private List<Answer> answers;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * One answer choice of a question: id identifies the choice and answer holds its text.
     */
    public static class Answer implements Serializable {

        private String id;
        private String answer;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
