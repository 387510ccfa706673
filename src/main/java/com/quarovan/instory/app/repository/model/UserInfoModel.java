/*
 * Carries a bundle of nested models, lists and scalars together with an itemType. One instance can
 * be cloned into several that share the same nested data but differ only in itemType. The (int,
 * UserInfoModel) constructor builds such a row from a filled instance, and the (int) constructor
 * builds one that carries no data.
 */
package com.quarovan.instory.app.repository.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * itemType is returned through the MultiItemEntity interface, so any adapter that uses MultiItemEntity picks the view for
 * this row from that value.
 */
public class UserInfoModel implements Serializable, MultiItemEntity {

    private HomePageInfoModel agentInfoVo;

    private long currentTime;
    private int awardCount;
    private AgentAudioModel agentAudio;
    private List<AwardModel> awardList;
    private List<ClickActionModel> button;
    private int itemType;//主页各模块所用,方便adapter使用;
    private String example;
    private String memberGif;

    public AgentAudioModel getAgentAudio() {
        return agentAudio;
    }

    public HomePageInfoModel getAgentInfoVo() {
        return agentInfoVo;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public List<AwardModel> getAwardList() {
        return awardList;
    }

    public List<ClickActionModel> getButton() {
        return button;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getExample() {
        return example;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMemberGif() {
        return memberGif;
    }

    public void setAgentAudio(AgentAudioModel agentAudio) {
        this.agentAudio = agentAudio;
    }

    public void setAgentInfoVo(HomePageInfoModel agentInfoVo) {
        this.agentInfoVo = agentInfoVo;
    }

    public void setAwardCount(int awardCount) {
        this.awardCount = awardCount;
    }

    public void setAwardList(List<AwardModel> awardList) {
        this.awardList = awardList;
    }

    public void setButton(List<ClickActionModel> button) {
        this.button = button;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMemberGif(String memberGif) {
        this.memberGif = memberGif;
    }

    /**
     * Prints only some fields: example and memberGif are left out, so log output does not show
     * them.
     */
    @Override
    public String toString() {
        return "UserInfoModel{" +
                "agentInfoVo=" + agentInfoVo +
                ", currentTime=" + currentTime +
                ", awardCount=" + awardCount +
                ", agentAudio=" + agentAudio +
                ", awardList=" + awardList +
                ", button=" + button +
                ", itemType=" + itemType +
                '}';
    }




    /**
     * Leaves itemType at 0 and every reference field null.
     */
    public UserInfoModel(){
    }

    /**
     * Copies references, not contents, so the new row shares agentInfoVo, agentAudio, awardList
     * and button with userModel, and editing a list through one is seen by the other. currentTime
     * and example are not copied and stay 0 and null. A null userModel throws NullPointerException
     * at the first getter.
     */
    public UserInfoModel(int itemType, UserInfoModel userModel){
        this.itemType = itemType;
        this.agentInfoVo = userModel.getAgentInfoVo();
        this.awardCount = userModel.getAwardCount();
        this.agentAudio = userModel.getAgentAudio();
        this.awardList = userModel.getAwardList();
        this.button = userModel.getButton();
        this.memberGif = userModel.getMemberGif();
    }

    /**
     * Sets only itemType; all other fields keep their defaults, so their getters return 0 or null.
     */
    public UserInfoModel(int type){
        this.itemType = type;
    }
}
