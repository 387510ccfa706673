/*
 * Serializable checkable list item whose text is fixed at construction.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 可勾选的列表项
 */
public class CheckMoudle implements Serializable {
    private String msg;
    private boolean checked;

    public CheckMoudle(String msg, boolean checked) {
        this.msg = msg;
        this.checked = checked;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The checked flag is the only mutable state, so a list can toggle its items in place.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
