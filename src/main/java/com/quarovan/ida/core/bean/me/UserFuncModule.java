/*
 * One entry of the personal-centre menu: an icon resource id, a title and an optional description,
 * all fixed once constructed.
 */
package com.quarovan.ida.core.bean.me;


/**
 * 个人中心功能项
 */
public class UserFuncModule {
    private int icon;  //图标资源
    private String title;
    private String description;

    /**
     * Leaves description null for entries that have none.
     */
    public UserFuncModule(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public UserFuncModule(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
