/*
 * Holds the data for one clickable button as four independent strings, each read and written
 * through a plain accessor with no validation or defaults.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class ClickActionModel implements Serializable {

    /**
     * Stored as a free-form String; nothing here checks it against a fixed set of values.
     */
    private String buttonType;//按鈕類型
    private String icon;//icon圖片
    /**
     * titleSim and titleTra have separate setters, so either may be null while the other is set.
     */
    private String titleSim;//標題
    private String titleTra;//標題

    public String getButtonType() {
        return buttonType;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitleSim() {
        return titleSim;
    }

    public String getTitleTra() {
        return titleTra;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitleSim(String titleSim) {
        this.titleSim = titleSim;
    }

    public void setTitleTra(String titleTra) {
        this.titleTra = titleTra;
    }
}
