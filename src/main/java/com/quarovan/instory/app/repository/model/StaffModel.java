/*
 * List item wrapper for a multi-type adapter: getItemType reports the row type and data holds
 * another StaffModel as payload; the only constructor requires both, and data may be null.
 */
package com.quarovan.instory.app.repository.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StaffModel implements Serializable, MultiItemEntity{
    private int itemType;

    private StaffModel data;

    public StaffModel(int itemType, StaffModel data) {
        this.itemType = itemType;
        this.data = data;
    }

    public StaffModel getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setData(StaffModel data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
