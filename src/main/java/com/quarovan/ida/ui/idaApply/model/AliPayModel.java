/*
 * Holds one sign string, set through the constructor or the setter and null otherwise.
 */
package com.quarovan.ida.ui.idaApply.model;

public class AliPayModel {

    private String sign;

    public AliPayModel(String sign) {
        this.sign = sign;
    }

    public AliPayModel() {
    }



    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


}
