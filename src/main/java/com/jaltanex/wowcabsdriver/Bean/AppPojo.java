/*
 * Holds one entry with a name, a category, an int image value and a selection flag that starts
 * false on construction; implementing Cloneable lets it be copied.
 */
package com.jaltanex.wowcabsdriver.Bean;

import java.io.Serializable;

public class AppPojo implements Serializable,Cloneable {

    String appName,category;
    int imageName;
    boolean isSelcted=false;

    public AppPojo(String appName, int imageName, String category) {
        this.appName = appName;
        this.imageName = imageName;
        this.category = category;
    }

    public boolean isSelcted() {
        return isSelcted;
    }

    public void setSelcted(boolean selcted) {
        isSelcted = selcted;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    /**
     * super.clone() makes a field-by-field copy; since every field is a String or a primitive,
     * later changes to one object's fields do not affect the other.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
