/*
 * One layer of an honor picture template: position, size, shadow, font, text alignment, content,
 * image URL and QR colors, all held in public fields. The derived getters turn stored color
 * strings into Android color ints through parseColor, falling back to defaults when a string is
 * empty or unparseable. They also turn literal backslash-n sequences in content into line breaks
 * and map integer flags to booleans.
 */
package com.quarovan.instory.app.repository.model;

import android.graphics.Color;
import android.text.TextUtils;

public class HonorPicDetailModel {
    public int id;
    public int formworkId;
    public String layerDependency;
    public String type;
    public float x;
    public float y;
    public int width;
    public int height;
    public float shadowOffsetX;
    public float shadowOffsetY;
    public float shadowBlurRadius;
    public String shadowColor;
    public int lineBreak;
    public int fontSize;
    public int fontBold;
    public String fontColor;
    public String textAlignment;
    public String content;
    public String imageUrl;
    public String qrBackgroundColor;
    public String qrColor;
    public int formworkLayerType;
    public int snapShotFlag;
    public String relativeCondition;
    public int deleteFlag;
    public int createTime;
    public int updateTime;
    public int controlFlag;
    public String offset;
    public int num;
    public String orderByStr;
    public String layerRelation;

    /**
     * Returns defColor when value is null or empty, or when Color.parseColor throws, as it does
     * for "#12". In that case the stack trace is printed and the default is used.
     */
    private int parseColor(String value, int defColor) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defColor = Color.parseColor(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defColor;
    }

    public boolean canControl() {
        return controlFlag == 1;
    }

    public String getContentText() {
        String text = "";
        if (!TextUtils.isEmpty(content)) {
            // The regex \\\\n matches a backslash followed by n, so content holding those two
            // characters gets a real newline in their place; null or empty content gives "".
            text = content.replaceAll("\\\\n", "\n");
        }
        return text;
    }

    public int getFontColor() {
        return parseColor(fontColor, Color.WHITE);
    }

    public int getFontSize() {
        // Zero or negative sizes fall back to 58.
        return fontSize > 0 ? fontSize : 58;
    }

    public int getFormworkLayerId() {
        // Returns the num field, not id or formworkId.
        return num;
    }

    public String getQRcode() {
        String text = "";
        if (!TextUtils.isEmpty(content)) {
            text = content;
        }
        return text;
    }

    public int getQrBackgroundColor() {
        return parseColor(qrBackgroundColor, Color.WHITE);
    }

    public int getQrColor() {
        return parseColor(qrColor, Color.BLACK);
    }

    public int getShadowColor() {
        return parseColor(shadowColor, Color.WHITE);
    }

    public boolean isBold() {
        return fontBold > 0;
    }

    public boolean isSnapShot() {
        return snapShotFlag == 1;
    }

    public boolean isType(String type) {

        // String.valueOf turns a null type into the text "null", so the comparison never throws;
        // with a null type only the argument "null" matches.
        return String.valueOf(this.type).equals(type);
    }
}
