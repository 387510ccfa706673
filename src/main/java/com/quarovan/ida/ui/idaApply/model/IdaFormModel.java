/*
 * Describes one proof-file picture. As a MultiItemEntity, it tells ProofFilePictureAdapter through
 * itemtype which layout to use.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 会员 IDA  证明文件  图片
 */
public class IdaFormModel implements MultiItemEntity {
    private int deleteFlag;
    private int id;
    private int idaFormId;
    private String url;
    private int userInfoId;
    private boolean isAdd =false;
    /**
     * Returned by getItemType. It stays 0 with the no-argument constructor, and 0 matches neither
     * type that ProofFilePictureAdapter registers.
     */
    private int itemtype ;

    /**
     * Copies every data field of entity but takes the item type from the argument, so one picture
     * can be wrapped again as another row type. A null entity leaves all data fields at their
     * defaults.
     */
    public IdaFormModel(int itemtype, IdaFormModel entity) {
        this.itemtype = itemtype;
        if (entity != null){
            this.deleteFlag = entity.getDeleteFlag();
            this.id = entity.getId();
            this.idaFormId = entity.getIdaFormId();
            this.url = entity.getUrl();
            this.userInfoId = entity.getUserInfoId();
            this.isAdd = entity.isAdd;
        }
    }

    public IdaFormModel() {

    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdaFormId() {
        return idaFormId;
    }

    public void setIdaFormId(int idaFormId) {
        this.idaFormId = idaFormId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(int userInfoId) {
        this.userInfoId = userInfoId;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }
}
