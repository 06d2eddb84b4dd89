package com.jaltanex.wowcabsdriver.Bean;

/**
 * A rating option: a reason offered for ratings of its rating_count (above 3, or 3 and below).
 * selected is only kept on the device.
 */
public class RatingPojo {

    private String name;
    private int rating_count;
    private boolean selected;

    public String getName() {
        return name;
    }

    public int getRating_count() {
        return rating_count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
