/*
 * Serializable award-criteria record whose raw numeric fields are paired with display helpers.
 * getFycDesc and getPriceDesc turn the doubles fyc and price into strings, and both then pass
 * through addDotTv, which inserts a comma between every group of three integer digits. isSelectd
 * is a selection flag kept next to the data and is included in toString.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AwardsCriteriaModel implements Serializable {

    private int awardId;
    private String awardCode;
    private String awardNameSim;
    private String awardNameTra;
    private String icon;
    private int awardLevel;
    private int currencyId;
    private double price;
    private String symbol;
    private String priceSymbol;
    private String currencyCode;
    private String currencyNameSim;
    private String currencyNameTra;
    private double fyc;
    private int caseNumber;
    private int subordinates;

    public String getAwardCode() {
        return awardCode;
    }

    public int getAwardId() {
        return awardId;
    }

    public int getAwardLevel() {
        return awardLevel;
    }

    public String getAwardNameSim() {
        return awardNameSim;
    }

    public String getAwardNameTra() {
        return awardNameTra;
    }

    public int getCaseNumber() {
        return caseNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyNameSim() {
        return currencyNameSim;
    }

    public String getCurrencyNameTra() {
        return currencyNameTra;
    }

    public double getFyc() {
        return fyc;
    }

    /**
     * For any positive fyc, BigDecimal.valueOf goes through the double's string form,
     * stripTrailingZeros drops surplus zeros, and toPlainString prevents exponent notation. For
     * example, 1500.0 becomes 1.5E+3 after stripping and is printed as "1500". Zero and negative
     * values give "".
     */
    public String getFycDesc() {
        if (fyc > 0) {
            return BigDecimal.valueOf(fyc).stripTrailingZeros().toPlainString();
        } else {
            return "";
        }
    }

    /**
     * Returns "" whenever getFycDesc is empty, which means fyc <= 0. Otherwise the same text gets
     * separators, so 1500.0 becomes "1500" and then "1,500".
     */
    public String getFycDescWithSeparators() {
        if (TextUtils.isEmpty(getFycDesc())) {
            return "";
        }
        return addDotTv(getFycDesc());
    }

    public String getIcon() {
        return icon;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDesc() {
        // Values below 1 take the plain double-to-string path with no grouping or rounding: 0.5
        // gives "0.5", and a negative such as -2500.0 gives "-2500.0" with no commas.
        if (price < 1) {
            return price + "";
        } else {

            // The pattern "#.#" keeps at most one decimal and drops a zero fraction. Rounding uses
            // DecimalFormat's default half-even mode. For example, 1234.56 becomes "1234.6" and
            // then "1,234.6", while 1234.0 becomes "1234" and then "1,234".
            DecimalFormat df = new DecimalFormat("#.#");
            return addDotTv(df.format(price));
        }
    }

    public String getPriceSymbol() {
        return priceSymbol;
    }

    public int getSubordinates() {
        return subordinates;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isSelectd() {
        return isSelectd;
    }

    public void setAwardCode(String awardCode) {
        this.awardCode = awardCode;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setAwardLevel(int awardLevel) {
        this.awardLevel = awardLevel;
    }

    public void setAwardNameSim(String awardNameSim) {
        this.awardNameSim = awardNameSim;
    }

    public void setAwardNameTra(String awardNameTra) {
        this.awardNameTra = awardNameTra;
    }

    public void setCaseNumber(int caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyNameSim(String currencyNameSim) {
        this.currencyNameSim = currencyNameSim;
    }

    public void setCurrencyNameTra(String currencyNameTra) {
        this.currencyNameTra = currencyNameTra;
    }

    public void setFyc(double fyc) {
        this.fyc = fyc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceSymbol(String priceSymbol) {
        this.priceSymbol = priceSymbol;
    }

    public void setSelectd(boolean selectd) {
        isSelectd = selectd;
    }

    public void setSubordinates(int subordinates) {
        this.subordinates = subordinates;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Starts as false. The accessors isSelectd and setSelectd use this exact spelling.
     */
    private boolean isSelectd;

    @Override
    public String toString() {
        // The output has no class-name prefix and lists every field, isSelectd included. String
        // fields are printed in single quotes, so a null prints as 'null'.
        return "{" +
                "awardId=" + awardId +
                ", awardCode='" + awardCode + '\'' +
                ", awardNameSim='" + awardNameSim + '\'' +
                ", awardNameTra='" + awardNameTra + '\'' +
                ", icon='" + icon + '\'' +
                ", awardLevel=" + awardLevel +
                ", currencyId=" + currencyId +
                ", price=" + price +
                ", priceSymbol='" + priceSymbol + '\'' +
                ", symbol='" + symbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", currencyNameSim='" + currencyNameSim + '\'' +
                ", currencyNameTra='" + currencyNameTra + '\'' +
                ", fyc=" + fyc +
                ", caseNumber=" + caseNumber +
                ", subordinates=" + subordinates +
                ", isSelectd=" + isSelectd +
                '}';
    }

    /*
 * 添加每个千分位分隔符
 */
    public String addDotTv(String num) {

        // A leading minus sign is removed first so that it is never counted as a digit, and it is
        // put back after grouping.
        boolean isNegativeNumber = false;// 判断是否是负数
        if (num.startsWith("-")) {
            num = num.substring(1);
            isNegativeNumber = true;
        }
        // .分隔
        String substringTemp = null;
        // Everything from the first '.' onward is set aside and appended unchanged at the end, so
        // only the integer part gets commas.
        if (num.indexOf('.') != -1) {
            substringTemp = num.substring(num.indexOf('.'));
            num = num.substring(0, num.indexOf('.'));
        }
        // Reversing the digits lets groups be counted from the units end. Each inserted comma
        // shifts later characters by one, so the index steps by 4 to land after the next three
        // digits. For "1234567", the reversed text "7654321" becomes "765,4321" and then
        // "765,432,1", which reverses to "1,234,567".
        StringBuilder sb = new StringBuilder(num);
        sb.reverse();
        // With three or fewer integer digits the loop never runs: "123" stays "123", while "1000"
        // becomes "1,000".
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, ',');
        }
        sb.reverse();
        if (isNegativeNumber) {
            sb.insert(0, '-');
        }
        // For example, "-1234567.5" is split into "1234567" and ".5", grouped to "1,234,567",
        // given its sign back, and returns "-1,234,567.5".
        if (substringTemp != null) {
            sb.append(substringTemp);
        }

        return sb.toString();
    }


}
