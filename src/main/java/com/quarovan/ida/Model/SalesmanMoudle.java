/*
 * Holds a salesman's prize figures and exposes fyc only as formatted text, never as the raw
 * double.
 */
package com.quarovan.ida.Model;

import com.quarovan.ida.ui.idaApply.util.AddDot;

public class SalesmanMoudle {

    private double caseNumber;
    private String currencyName;
    private double fyc;
    private Integer prizeId;
    private String prizeName;
    private String symbol;

    public double getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(double caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * The cast binds before the division, so the value is truncated and then integer-divided by
     * 10000: 123456.7 becomes 123456, then "12", which is handed to AddDot.addDotTv. A value of
     * 5000 gives "0", while zero or a negative value returns null.
     */
    public String getFyc() {
       if ( fyc  >  0){
           return AddDot.addDotTv("" + (int)fyc /10000);
       }
        return null;
    }

    /**
     * Truncates without scaling: 123456.7 gives "123456"; zero or a negative value gives an empty
     * string rather than null.
     */
    public String getFycWholeAmount() {
       return fyc > 0 ? String.valueOf((int)fyc) : "";
    }

    public void setFyc(double fyc) {
        this.fyc = fyc;
    }

    public Integer getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(Integer prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
