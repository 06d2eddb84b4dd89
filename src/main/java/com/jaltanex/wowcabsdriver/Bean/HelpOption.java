/*
 * Pairs a help option's display title with a flag saying whether it has a sub-list. The
 * constructor sets both values, and the fields are package-visible.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.io.Serializable;

public class HelpOption implements Serializable {
    String title;
    boolean hasSubList;

    public HelpOption(String title, boolean hasSubList) {
        this.title = title;
        this.hasSubList = hasSubList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasSubList() {
        return hasSubList;
    }

    public void setHasSubList(boolean hasSubList) {
        this.hasSubList = hasSubList;
    }
}
