/*
 * Represents one row for the BaseRecyclerViewAdapterHelper multi-type adapter, implementing
 * MultiItemEntity so that getItemType can return the stored type for layout choice. The row
 * carries up to three BothPrizeListBean lists and a CrownStandardBean list. The type-and-list
 * constructor files a single list under the field matching its type. The copy constructor shares
 * every list of an existing instance under a new type. The class is also Serializable, so rows can
 * be passed whole between screens.
 */
package com.quarovan.ida.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CiaMemberListBean implements MultiItemEntity, Serializable {

    private List<BothPrizeListBean> bothPrizeList;
    private List<BothPrizeListBean> crownList;
    private List<BothPrizeListBean> laurelList;
    private List<CrownStandardBean> crownStandardList;

    private int type;

    /**
     * Leaves type at 0 and sets only crownStandardList.
     */
    public CiaMemberListBean(List<CrownStandardBean> crownStandardList) {
        this.crownStandardList = crownStandardList;
    }

    public List<BothPrizeListBean> getBothPrizeList() {
        return bothPrizeList;
    }

    public void setBothPrizeList(List<BothPrizeListBean> bothPrizeList) {
        this.bothPrizeList = bothPrizeList;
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

    public List<CrownStandardBean> getCrownStandardList() {
        return crownStandardList;
    }

    public void setCrownStandardList(List<CrownStandardBean> crownStandardList) {
        this.crownStandardList = crownStandardList;
    }

    /**
     * Shares all four list references with the source instead of copying them. A null source
     * throws NullPointerException.
     */
    public CiaMemberListBean(int type, CiaMemberListBean ciaMemberListBean) {
        this.type = type;
        this.bothPrizeList = ciaMemberListBean.getBothPrizeList();
        this.crownList = ciaMemberListBean.getCrownList();
        this.laurelList = ciaMemberListBean.getLaurelList();
        this.crownStandardList = ciaMemberListBean.getCrownStandardList();
    }

    /**
     * Routes the list by type: 2 fills bothPrizeList, 3 fills crownList and 4 fills laurelList.
     * Any other type is still stored but leaves every list null; for example, type 5 yields a row
     * whose four list getters all return null.
     */
    public CiaMemberListBean(int type, List<BothPrizeListBean> bothPrizeListBean) {
        this.type = type;
        if (type == 2) {
            this.bothPrizeList = bothPrizeListBean;
        } else if (type == 3) {
            this.crownList = bothPrizeListBean;
        } else if (type == 4) {
            this.laurelList = bothPrizeListBean;
        }
    }


    @Override
    public int getItemType() {
        return type;
    }
}
