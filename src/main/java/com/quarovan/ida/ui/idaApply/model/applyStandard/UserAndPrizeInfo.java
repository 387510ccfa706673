/*
 * Pairs a user with the list of ListBean records and picks single records out of that list by
 * their prizeType.
 */
package com.quarovan.ida.ui.idaApply.model.applyStandard;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.model.UserData;

import java.io.Serializable;
import java.util.List;

public class UserAndPrizeInfo implements Serializable  {

    @SerializedName("list")
    public List<ListBean> list;

    @SerializedName("user")
    public UserData user;


    public UserData getUser() {
        return user;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Scans in list order and returns the first record whose prizeType is 1, or null if the list
     * is null, empty or has no match; a null element throws NullPointerException.
     */
    public ListBean getListBeanSaleman(){
        if(list!=null&&list.size()>0) {
            for(int i=0;i<list.size();i++){
                ListBean listBean = list.get(i);
                if(listBean.getPrizeType()==1){
                    return listBean;
                }
            }
        }
        return null;
    }
    /**
     * Same scan for prizeType 2; if several records match, later ones are never returned.
     */
    public ListBean getListBeanManager(){
        if(list!=null&&list.size()>0) {
            for(int i=0;i<list.size();i++){
                ListBean listBean = list.get(i);
                if(listBean.getPrizeType()==2){
                    return listBean;
                }
            }
        }
        return null;
    }

}
