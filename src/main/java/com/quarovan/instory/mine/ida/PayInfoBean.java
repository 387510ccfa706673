/*
 * Carries the award ids and amounts from one screen to the next as a Serializable extra, and turns
 * each amount into display text. Each *PriceDes getter goes through priceDes, which adds the
 * symbol in front and groups the amount with PriceFormatter.
 */
package com.quarovan.instory.mine.ida;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * The unpaid awards handed from the submit screen to the pay screen; an award id of 0 means that
 * award is not paid here.
 */
public class PayInfoBean implements Serializable {
    private long bussinessAwardId;
    private long managerAwardId;
    private double bussinessPrice;
    private double managerPrice;
    /**
     * The caller sets this on its own. Nothing here adds the business and manager prices together
     * to fill it.
     */
    private double totalPrice;
    private String priceSymbol;

    public long getBussinessAwardId() {
        return bussinessAwardId;
    }

    public void setBussinessAwardId(long bussinessAwardId) {
        this.bussinessAwardId = bussinessAwardId;
    }

    public long getManagerAwardId() {
        return managerAwardId;
    }

    public void setManagerAwardId(long managerAwardId) {
        this.managerAwardId = managerAwardId;
    }

    public void setBussinessPrice(double bussinessPrice) {
        this.bussinessPrice = bussinessPrice;
    }

    public void setManagerPrice(double managerPrice) {
        this.managerPrice = managerPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPriceSymbol(String priceSymbol) {
        this.priceSymbol = priceSymbol;
    }

    public String getBussinessPriceDes() {
        return priceDes(bussinessPrice);
    }

    public String getManagerPriceDes() {
        return priceDes(managerPrice);
    }

    public String getTotalPriceDes() {
        return priceDes(totalPrice);
    }

    /**
     * Rounds to at most two decimals, drops trailing zeros, then adds thousands commas. With
     * symbol "S", 12345.678 gives "S 12,345.68" and 5.0 gives "S 5". A null symbol still leaves
     * the leading space.
     */
    private String priceDes(double price) {
        String symbol = priceSymbol == null ? "" : priceSymbol;
        return symbol + " " + PriceFormatter.formatPrice(new DecimalFormat("0.##").format(price));
    }
}
