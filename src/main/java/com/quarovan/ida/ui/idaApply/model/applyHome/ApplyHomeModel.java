/*
 * Bundles a division, user data, an honor record and the order list parsed from one JSON payload;
 * getters return the fields as stored, so absent keys come back null.
 */
package com.quarovan.ida.ui.idaApply.model.applyHome;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.UserData;

import java.io.Serializable;
import java.util.List;

public class ApplyHomeModel implements Serializable {

    public DivisionModel division;
    public UserData user;
    /**
     * Read from the JSON key idaHonnr, not idaHonor; the key must stay exactly as written for the
     * value to be filled.
     */
    @SerializedName("idaHonnr")
    public IdaHonor idaHonor;
    public List<IdaOrderModel> idaOrder;

    public DivisionModel getDivision() {
        return division;
    }

    public UserData getUser() {
        return user;
    }



    public IdaHonor getIdaHonor() {
        return idaHonor;
    }

    public List<IdaOrderModel> getIdaOrder() {
        return idaOrder;
    }


}
