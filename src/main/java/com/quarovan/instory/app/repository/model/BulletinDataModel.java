package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable summary of a bulletin: name, description, head image, designation, a begin/end time
 * pair as longs, and view, share and comment counts kept as strings. Six of the count getters
 * replace a null or empty value with "0" so the UI always has a number to show. totalCommentNum,
 * totalDays, favorShare and the other plain getters return the stored value as is, so they may
 * return null.
 */
public class BulletinDataModel implements Serializable {
	private String name;
	private String desc;
	private String headImg;
	private String designation;
	private long beginTime;
	private long endTime;
	/**
	 * Counts are stored as strings, so setters accept any text and nothing checks that it is
	 * numeric.
	 */
	private String totalDays;
	private String totalPv;
	private String totalShares;

	private String lastPv;
	private String lastUv;
	private String lastShareNum;
	private String memberName;
	private String favorShare;

	private String totalCommentNum;
	private String lastCommentNum;

	public long getBeginTime() {
		return beginTime;
	}

	public String getDesc() {
		return desc;
	}

	public String getDesignation() {
		return designation;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getFavorShare() {
		return favorShare;
	}

	public String getHeadImg() {
		return headImg;
	}

	/**
	 * Uses TextUtils.isEmpty, so both null and "" come back as "0". Any other stored text, such as
	 * "12", is returned unchanged.
	 */
	public String getLastCommentNum() {
		if (TextUtils.isEmpty(lastCommentNum)) {
			return "0";
		}
		return lastCommentNum;
	}

	/**
	 * Same fallback as the other last* getters: null or "" reads as "0".
	 */
	public String getLastPv() {
		if (TextUtils.isEmpty(lastPv)) {
			return "0";
		}

		return lastPv;
	}

	public String getLastShareNum() {
		if (TextUtils.isEmpty(lastShareNum)) {
			return "0";
		}
		return lastShareNum;
	}

	public String getLastUv() {
		if (TextUtils.isEmpty(lastUv)) {
			return "0";
		}
		return lastUv;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike getLastCommentNum, this getter has no fallback, so an unset total returns null rather
	 * than "0".
	 */
	public String getTotalCommentNum() {
		return totalCommentNum;
	}

	/**
	 * Returned raw, so the value may be null.
	 */
	public String getTotalDays() {
		return totalDays;
	}

	/**
	 * Falls back to "0" for null or empty text, matching getTotalShares.
	 */
	public String getTotalPv() {
		if (TextUtils.isEmpty(totalPv)) {
			return "0";
		}
		return totalPv;
	}

	/**
	 * An unset or empty totalShares reads as "0"; a stored value such as "35" is returned
	 * unchanged.
	 */
	public String getTotalShares() {
		if (TextUtils.isEmpty(totalShares)) {
			return "0";
		}

		return totalShares;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setFavorShare(String favorShare) {
		this.favorShare = favorShare;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setLastCommentNum(String lastCommentNum) {
		this.lastCommentNum = lastCommentNum;
	}

	public void setLastPv(String lastPv) {
		this.lastPv = lastPv;
	}

	public void setLastShareNum(String lastShareNum) {
		this.lastShareNum = lastShareNum;
	}

	public void setLastUv(String lastUv) {
		this.lastUv = lastUv;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTotalCommentNum(String totalCommentNum) {
		this.totalCommentNum = totalCommentNum;
	}

	public void setTotalDays(String totalDays) {
		this.totalDays = totalDays;
	}

	public void setTotalPv(String totalPv) {
		this.totalPv = totalPv;
	}

	public void setTotalShares(String totalShares) {
		this.totalShares = totalShares;
	}

}
