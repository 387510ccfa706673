package com.quarovan.instory.app.repository.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * List item for the adapter library's MultiItemEntity. itemType tells the adapter which layout to
 * use, and data holds a reference to another AwardsModel, which may be null.
 */
public class AwardsModel implements Serializable , MultiItemEntity {
    private int itemType;

    /**
     * The constructor stores the given AwardsModel as is, with no copy, so changes to it show
     * through getData.
     */
    public AwardsModel(int itemType, AwardsModel data) {
        this.itemType = itemType;
        this.data = data;
    }

    public AwardsModel getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setData(AwardsModel data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private AwardsModel data;
}
