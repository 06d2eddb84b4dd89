package com.jaltanex.wowcabsdriver.Helper;

/**
 * One received push, kept in the list that SharedHelper stores as JSON. The type tells the
 * notification tabs apart; dateTime is the receipt time in milliseconds.
 */
public class Notification {

    private int type;
    private String title;
    private String desc;
    private long dateTime;

    public Notification(int type, String title, String desc, long dateTime) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.dateTime = dateTime;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getDateTime() {
        return dateTime;
    }
}
