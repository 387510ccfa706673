/*
 * Carries four text values, MerchantID, TradeInfo, TradeSha and Version, with a plain getter and
 * setter for each.
 */
package com.quarovan.ida.ui.idaApply.model;

public class TWPayData {

    private String MerchantID;
    private String TradeInfo;
    private String TradeSha;
    private String Version;

    public String getVersion() {
        return this.Version ;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getTradeSha() {
        return this.TradeSha;
    }

    public void setTradeSha(String TradeSha) {
        this.TradeSha = TradeSha;
    }

    public String getMerchantID() {
        return this.MerchantID;
    }

    public void setMerchantID(String MerchantId) {
        this.MerchantID = MerchantId;
    }

    public String getTradeInfo() {
        return this.TradeInfo;
    }

    public void setTradeInfo(String TradeInfo) {
        this.TradeInfo = TradeInfo;
    }

    /**
     * Leaves all four fields null until the setters are called.
     */
    public TWPayData(){}

    /**
     * The parameters come in the order Version, TradeSha, MerchantId, TradeInfo, which is not the
     * order the fields are declared in. All four are Strings, so swapped arguments still compile
     * and end up stored in the wrong fields.
     */
    public TWPayData(String Version,String TradeSha,String MerchantId,String TradeInfo){
        this.Version  = Version;
        this.TradeSha = TradeSha;
        this.MerchantID=MerchantId;
        this.TradeInfo=TradeInfo;
    }
}
