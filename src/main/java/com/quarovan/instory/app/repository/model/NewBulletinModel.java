/*
 * Holds a bulletin entry's icon reference and week text as two String fields with plain accessors
 * and no defaults.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class NewBulletinModel implements Serializable {
    private String icon;
    private String week;

    public String getIcon() {
        return icon;
    }

    public String getWeek() {
        return week;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
