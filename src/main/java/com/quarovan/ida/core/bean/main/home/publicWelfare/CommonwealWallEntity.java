/*
 * One entry of a charity wall with display colors, a logo, a number and content; getNumDesc
 * formats the number, and getContent may mask the content depending on showFlag and wallType.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class CommonwealWallEntity {
    public int deleteFlag;
    public String backgroundColor;
    public String createTime;
    public int configId;
    public String logoUrl;
    public double num;
    public int id;
    public String content;
    public String fontColor;
    public int wallType;
    public int showFlag;


    public int getDeleteFlag() {
        return deleteFlag;
    }


    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getConfigId() {
        return configId;
    }

    public double getNum() {
        return num;
    }

    /**
     * "#.#" keeps at most one decimal and drops a zero fraction: 3.0 gives "3" and 12.34 gives
     * "12.3".
     */
    public String getNumDesc() {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(num);
    }

    public int getId() {
        return id;
    }

    /**
     * Null or empty content gives "". With showFlag 1 the text is returned as is; otherwise
     * wallType 1 swaps the first character for an asterisk, so "abc" gives "*bc", and any other
     * wallType returns the text unchanged.
     */
    public String getContent() {
        if (TextUtils.isEmpty(this.content)) {
            return "";
        }
        if (showFlag == 1) {
            return this.content;
        } else {
            if (this.wallType == 1)
                return new StringBuilder(this.content).
                        replace(0, 1, "*").toString();
            else {
                return this.content;
            }

        }
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
