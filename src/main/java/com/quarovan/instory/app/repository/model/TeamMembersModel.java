/*
 * Team member record that also serves as a multi-type list item: getItemType selects the row type,
 * and data can hold another TeamMembersModel as the row's payload.
 */
package com.quarovan.instory.app.repository.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * @Description :团队成员model
 */
public class TeamMembersModel implements Serializable, MultiItemEntity {

    /**
     * Identity, name and verification fields are filled only through setters; the sole constructor
     * leaves them at 0 or null.
     */
    private long appUserId;
    private long applicationId;
    private String profileImg;
    private String chineseName;
    private String englishName;
    private int userinfoVerifyStatus;
    private long leaderApplicantId;

    // 数据类型
    private int itemType;

    /**
     * Payload for wrapper items. A wrapper built with the constructor has its own member fields
     * empty unless setters fill them, so member details are read from getData() rather than from
     * the wrapper itself.
     */
    private TeamMembersModel data;

    /**
     * No no-argument constructor is declared, so every instance must be created with an item type
     * and a payload, which may be null.
     */
    public TeamMembersModel(int itemType, TeamMembersModel data) {
        this.itemType = itemType;
        this.data = data;
    }


    public long getAppUserId() {
        return appUserId;
    }

    public long getApplicationId() {
        return applicationId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public TeamMembersModel getData() {
        return data;
    }

    public String getEnglishName() {
        return englishName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getLeaderApplicantId() {
        return leaderApplicantId;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public int getUserinfoVerifyStatus() {
        return userinfoVerifyStatus;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setData(TeamMembersModel data) {
        this.data = data;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setLeaderApplicantId(long leaderApplicantId) {
        this.leaderApplicantId = leaderApplicantId;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setUserinfoVerifyStatus(int userinfoVerifyStatus) {
        this.userinfoVerifyStatus = userinfoVerifyStatus;
    }
}
