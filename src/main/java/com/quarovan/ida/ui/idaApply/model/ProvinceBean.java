/*
 * Holds an id and a display name; the picker shows the name through getPickerViewText, and callers
 * read the id.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A province row of the two-level picker: id as text and the name shown.
 */
public class ProvinceBean implements IPickerViewData {
    private String id;
    private String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
