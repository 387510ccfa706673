/*
 * Holds one personal-brand entry: an icon, two title variants titleTra and titleSim, a button type
 * code and an ida number. Unlike most models beside it, it does not implement Serializable, so
 * Java serialization of an object holding it fails; icon is public and also reachable through its
 * accessors.
 */
package com.quarovan.instory.app.repository.model;

/**
 * <p>
 * 个人品牌数据实体类
 * </p>
 */
public class PersonalBrandModel {
    public String icon;
    private String titleTra;
    private String titleSim;
    private int buttonType;
    private int ida;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitleTra() {
        return titleTra;
    }

    public void setTitleTra(String titleTra) {
        this.titleTra = titleTra;
    }

    public String getTitleSim() {
        return titleSim;
    }

    public void setTitleSim(String titleSim) {
        this.titleSim = titleSim;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getIda() {
        return ida;
    }

    public void setIda(int ida) {
        this.ida = ida;
    }
}
