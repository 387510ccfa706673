/*
 * Wraps the manager and salesman lists as one row for a multi-item list adapter, with getItemType
 * telling the adapter which row type this entry is.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductManagerData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductSaleManData;

import java.io.Serializable;
import java.util.List;

public class ProductData implements MultiItemEntity, Serializable {
    public int itemType;
    public List<ProductManagerData> managerList;
    public List<ProductSaleManData> salesmanList;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Copies the list references, not their contents, so both objects share the same lists; a null
     * data throws NullPointerException.
     */
    public ProductData(int itemType, ProductData data) {
        this.itemType = itemType;
        this.managerList = data.managerList;
        this.salesmanList = data.salesmanList;
    }
}
