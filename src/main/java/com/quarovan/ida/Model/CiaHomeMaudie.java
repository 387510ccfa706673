/*
 * Represents one row for the BaseRecyclerViewAdapterHelper multi-type adapter. getItemType returns
 * the stored itemtype, which the adapter uses to pick a layout for that row. The data fields hold
 * an introduction and three DivisionListBean lists. The two-argument constructor lets one parsed
 * instance feed several rows, each with a different item type, all sharing the same data.
 */
package com.quarovan.ida.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CiaHomeMaudie implements MultiItemEntity {

    private IntroductionBean introduction;
    private List<DivisionListBean> divisionList;
    private List<DivisionListBean> galleryList;
    private List<DivisionListBean> collegeList;

    private int itemtype;

    /**
     * Copies the four references from the given instance, so the lists are shared, not cloned, and
     * a change to one list shows in every row built from it. A null source throws
     * NullPointerException.
     */
    public CiaHomeMaudie(int itemtype, CiaHomeMaudie CiaHomeMaudie) {
        this.itemtype = itemtype;
        this.introduction = CiaHomeMaudie.getIntroduction();
        this.divisionList = CiaHomeMaudie.getDivisionList();
        this.galleryList = CiaHomeMaudie.getGalleryList();
        this.collegeList = CiaHomeMaudie.getCollegeList();
    }

    /**
     * This constructor and the list constructor below leave itemtype at 0 and every other field
     * null.
     */
    public CiaHomeMaudie(IntroductionBean introduction) {
        this.introduction = introduction;
    }

    public CiaHomeMaudie(List<DivisionListBean> divisionList) {
        this.divisionList = divisionList;
    }

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    public void setIntroduction(IntroductionBean introduction) {
        this.introduction = introduction;
    }

    public List<DivisionListBean> getDivisionList() {
        return divisionList;
    }

    public void setDivisionList(List<DivisionListBean> divisionList) {
        this.divisionList = divisionList;
    }

    public List<DivisionListBean> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<DivisionListBean> galleryList) {
        this.galleryList = galleryList;
    }

    public List<DivisionListBean> getCollegeList() {
        return collegeList;
    }

    public void setCollegeList(List<DivisionListBean> collegeList) {
        this.collegeList = collegeList;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }

}
