package com.jaltanex.wowcabsdriver.Bean;

/**
 * One chat message under chat/<child name> in the realtime database, written by ChatActivity as
 * {message, senderId, timeStamp}. The database maps it through the no-arg constructor and the
 * setters; uniqueId is the message's child key.
 */
public class ChatModel {

    private String message;
    private String senderId;
    private long timeStamp;
    private String uniqueId;

    public ChatModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
