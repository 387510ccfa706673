/*
 * Describes one tile section with an icon, a title, a buttonType code and an ida number. The only
 * constructor takes all four values in the order buttonType, title, icon, ida, which differs from
 * the field order, so positional arguments must follow the parameter list; there is no no-argument
 * constructor.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 瓷片板块
 * </p>
 */
public class PorcelainAreaModel implements Serializable {

    /**
     * icon ： 板块图标.
     */
    private String icon;
    /**
     * buttonType ： 板块类型0：1：好友圈2：打招呼3：聊天.
     */
    private int buttonType;
    /**
     * title ： 板块名称.
     */
    private String title;
    /**
     * ida ： 瓷片ida.
     */
    private int ida;

    public PorcelainAreaModel(int buttonType, String title,
                              String icon, int ida) {
        this.buttonType = buttonType;
        this.title = title;
        this.icon = icon;
        this.ida = ida;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIda() {
        return ida;
    }

    public void setIda(int ida) {
        this.ida = ida;
    }
}
