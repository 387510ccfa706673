/*
 * Describes one payment option with a title and an int picture value. isDisplay is true unless the
 * three-argument constructor passes false.
 */
package com.quarovan.ida.ui.idaApply.model;

public class PayOnlineModel {
    public String title;
    public int picture;
    public boolean isDisplay = true;

    public PayOnlineModel(String title, int picture) {
        this.title = title;
        this.picture = picture;
    }

    public PayOnlineModel(String title, int picture, boolean isDisplay) {
        this.title = title;
        this.picture = picture;
        this.isDisplay = isDisplay;
    }

    public String getTitle() {
        return title;
    }

    public int getPicture() {
        return picture;
    }

    public boolean isDisplay() {
        return isDisplay;
    }
}
