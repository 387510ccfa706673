/*
 * Holds an order's application entries, remittance data and user, read by Gson, and picks entries
 * out by prize type. Both pickers scan applicationList in order and return the first entry whose
 * getPrizeType() matches: type 1 for getListBeanSaleman, type 2 for getListBeanManager. When the
 * list is null, empty or has no match they return a new empty ListBean, so callers never receive
 * null.
 */
package com.quarovan.ida.ui.idaApply.model.orderIinfo;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoModel implements Serializable {
    @SerializedName("applicationList")
    public List<ListBean> applicationList;

    /**
     * This field and user have no annotation, so their JSON keys come from the Gson field-naming
     * policy, by default the field names themselves.
     */
    public RemittanceData remittanceInfo;

    public UserData user;

    public List<ListBean> getApplicationList() {
        return applicationList;
    }

    public RemittanceData getRemittance() {
        return remittanceInfo;
    }

    public UserData getUser() {
        return user;
    }

    /**
     * 销售经理的
     */
    public ListBean getListBeanSaleman() {
        // Only the first match counts, e.g. entries with prize types 2, 1, 1 return the entry at
        // index 1.
        if(applicationList!=null&&applicationList.size()>0){
            for (int i = 0; i < applicationList.size(); i++) {
                ListBean listBean =applicationList.get(i);
                if(listBean.getPrizeType()==1){
                    return listBean;
                }
            }
        }
        return new ListBean();
    }

    /**
     * 区域经理的
     */
    public ListBean getListBeanManager() {
        if(applicationList!=null&&applicationList.size()>0){
            for (int i = 0; i <applicationList.size(); i++) {
                ListBean listBean =applicationList.get(i);
                if(listBean.getPrizeType()==2){
                    return listBean;
                }
            }
        }
        return new ListBean();
    }
}
