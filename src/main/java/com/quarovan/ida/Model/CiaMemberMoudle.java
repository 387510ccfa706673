/*
 * Holds three lists of BothPrizeListBean entries and two CrownStandardBean values, one set named
 * for crown and one for laurel, behind plain getters and setters. Nothing is copied or defaulted,
 * so each getter returns the stored reference, or null until the field is assigned.
 */
package com.quarovan.ida.Model;

import java.util.List;

public class CiaMemberMoudle {
    private List<BothPrizeListBean> bothPrizeList;
    private List<BothPrizeListBean> crownList;
    private CrownStandardBean crownStandard;
    private List<BothPrizeListBean> laurelList;
    /**
     * Shares the CrownStandardBean type with crownStandard, so both standards carry the same
     * fields and the same constructor requirement.
     */
    private CrownStandardBean laurelStandard;


    public CrownStandardBean getLaurelStandard() {
        return laurelStandard;
    }

    public void setLaurelStandard(CrownStandardBean laurelStandard) {
        this.laurelStandard = laurelStandard;
    }

    public List<BothPrizeListBean> getCrownList() {
        return crownList;
    }

    public void setCrownList(List<BothPrizeListBean> crownList) {
        this.crownList = crownList;
    }

    public List<BothPrizeListBean> getLaurelList() {
        return laurelList;
    }

    public void setLaurelList(List<BothPrizeListBean> laurelList) {
        this.laurelList = laurelList;
    }

    public CrownStandardBean getCrownStandard() {
        return crownStandard;
    }

    public void setCrownStandard(CrownStandardBean crownStandard) {
        this.crownStandard = crownStandard;
    }

    public List<BothPrizeListBean> getBothPrizeList() {
        return bothPrizeList;
    }

    public void setBothPrizeList(List<BothPrizeListBean> bothPrizeList) {
        this.bothPrizeList = bothPrizeList;
    }
}
