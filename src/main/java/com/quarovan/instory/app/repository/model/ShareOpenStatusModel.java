/*
 * Serializable holder of one int open value; an unset instance reports 0.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class ShareOpenStatusModel implements Serializable {
/**
     * open : 1
     */

    private int open;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
