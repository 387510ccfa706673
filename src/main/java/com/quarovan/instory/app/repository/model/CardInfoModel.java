package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

/**
 * Card header data with public fields. getContent never returns null: it gives "" for missing
 * content. isRealName is true only when realNameFlag is positive, so 0 and negative values both
 * read as false.
 */
public class CardInfoModel {
	public String name;
	public String content;
	public String headImg;

	public String getContent() {
		if (!TextUtils.isEmpty(content)) {
			return content;
		}
		return "";
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getName() {
		return name;
	}

	public boolean isRealName() {
		return realNameFlag > 0;
	}

	public int getRealNameFlag() {
		return realNameFlag;
	}

	// 是否实名
	public int realNameFlag;
}
