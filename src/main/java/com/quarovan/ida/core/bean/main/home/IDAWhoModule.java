/*
 * One row of a multi-type list whose view type is moduleType; each constructor fills only the data
 * its row needs: user info, a prize list, or a list of books with the type fixed at 2.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.Model.ChallengeModule;

import java.util.ArrayList;
import java.util.List;

public class IDAWhoModule implements MultiItemEntity {
    @SerializedName("moduleType")
    public int moduleType;

    public IDAWhoModule(int moduleType) {
        this.moduleType = moduleType;
    }
    public ChallengeModule mUserInfoBean;
    public boolean isCurrentHasPrize = false;

    public IDAWhoModule(int customerType, ChallengeModule userInfoBean) {
        this.moduleType = customerType;
        this.mUserInfoBean = userInfoBean;
    }
    public List<IDAWhoBook> badgeBeanList;
    private List<ChallengeModule.ListEntity> mListEntities = new ArrayList<>();

    /**
     * Copies the prizes into the internal list and sets isCurrentHasPrize only when the argument
     * is non-null and non-empty; otherwise the list stays empty and the flag false.
     */
    public IDAWhoModule(int customerType, List<ChallengeModule.ListEntity> prizeList) {
        this.moduleType = customerType;
        if (prizeList != null && prizeList.size() > 0) {
            this.isCurrentHasPrize = true;
            this.mListEntities.addAll(prizeList);
        }
    }

    public IDAWhoModule(List<IDAWhoBook> list) {
        this.moduleType = 2;
        this.badgeBeanList = list;
    }



    @Override
    public int getItemType() {

        return moduleType;
    }

    public ChallengeModule getUserInfoBean() {
        return mUserInfoBean;
    }
    public void addListEntity(ChallengeModule.ListEntity entity){
        mListEntities.add(entity);
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up here.
     */
    public List<ChallengeModule.ListEntity> getListEntities() {
        return mListEntities;
    }
}
