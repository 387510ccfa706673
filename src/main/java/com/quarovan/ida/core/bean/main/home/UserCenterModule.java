/*
 * Entry for a multi-type list adapter: getItemType reports the moduleType given at construction,
 * and the entry may also carry PersonalListMoudle rows.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.Model.PersonalListMoudle;

import java.util.ArrayList;
import java.util.List;

public class UserCenterModule implements MultiItemEntity {

    public UserCenterModule(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Copies the rows into the entry's own ArrayList, so later changes to the caller's list don't
     * show here; a null or empty list leaves it empty.
     */
    public UserCenterModule(int moduleType, List<PersonalListMoudle> moduleList) {
        this.moduleType = moduleType;
        if (moduleList != null && moduleList.size() > 0) {
            this.moduleList.addAll(moduleList);
        }
    }

    @SerializedName("moduleType")
    public int moduleType;


    private List<PersonalListMoudle> moduleList = new ArrayList<>();

    @Override
    public int getItemType() {
        return this.moduleType;
    }

    /**
     * Stores the given reference instead of copying it, so the caller's list is shared afterwards,
     * and null is kept as given.
     */
    public void setModuleList(List<PersonalListMoudle> moduleList) {
        this.moduleList = moduleList;
    }

    public List<PersonalListMoudle> getModuleList() {
        return moduleList;
    }
}
