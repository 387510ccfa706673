/*
 * Describes one drawable layer with type, position, size, font, shadow, QR colours, text content
 * and image URL, plus helpers that turn raw fields into values ready for drawing. Colour getters
 * parse strings with Color.parseColor and fall back to a fixed default when the string is empty or
 * rejected, so they return a colour without throwing. Int flags become booleans by comparing with
 * 1 or with 0.
 */
package com.quarovan.ida.Model;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class IdaHonorPicDetailModel implements Serializable {

    public String createTime;
    public int id;
    public String relativeCondition;
    public float y;
    public float x;
    public int fontBold;
    public int formworkId;
    public String shadowColor;
    public String fontColor;
    public int num;
    public int fontSize;
    public int height;
    public int snapShotFlag;
    public int controlFlag;
    public int deleteFlag;
    public int width;
    public int formworkLayerType;
    public String type;
    public float shadowOffsetX;
    public String offset;
    public String imageUrl;
    public float shadowOffsetY;
    public String updateTime;
    public float shadowBlurRadius;
    public String condition;
    public String content;
    public String formworkLayerId;
    public String qrBackgroundColor;
    public String qrColor;
    public String textAlignment;

    /**
     * Only the exact value 1 counts as true; 2 or -1 give false.
     */
    public boolean canControl(){
        return controlFlag == 1;
    }

    public boolean isSnapShot() {
        return snapShotFlag == 1;
    }

    /**
     * Returns num, not the string formworkLayerId field.
     */
    public int getFormworkLayerId() {
        return num;
    }

    /**
     * String.valueOf turns a null type into "null", so no NullPointerException occurs and
     * isType("null") is true when type is unset.
     */
    public boolean isType(String value) {
        //layerType  logo	userPic title对应-val	1	2	3
        return String.valueOf(type).equals(value);
    }

    public boolean isAvatar() {
        // A null URL becomes the text "null", which contains none of the three path fragments, so
        // the result is false.
        String modelString = String.valueOf(imageUrl);
        return modelString.indexOf("/profile/") > -1 || modelString.indexOf("/IDAApply/") > -1    || modelString.indexOf("/static/Life_Member/") > -1;
    }

    public int getQrColor() {
        // Black is kept when the string is empty or Color.parseColor rejects it; "#12" throws
        // inside the try and the result stays Color.BLACK.
        int result = Color.BLACK;
        if (!TextUtils.isEmpty(qrColor)) {
            try {
                result = Color.parseColor(qrColor);
            } catch (Exception e) {
                // Color.parseColor throws exceptions
                e.printStackTrace();
            }
        }
        return result;
    }
    public int getQrBackgroundColor(){
        // White is the fallback here, unlike the black default of getQrColor.
        int result = Color.WHITE;
        if (!TextUtils.isEmpty(qrBackgroundColor)) {
            try {
                result = Color.parseColor(qrBackgroundColor);
            } catch (Exception e) {
                // Color.parseColor throws exceptions
                e.printStackTrace();
            }
        }
        return result;
    }

    public String getQRcode(){
        return !TextUtils.isEmpty(content)?content:"";
    }
    public String getContentText() {
        // The regex \\n matches a literal backslash followed by n, so text holding the two
        // characters \ and n between "a" and "b" becomes "a", a real newline, then "b".
        return !TextUtils.isEmpty(content) ? content.replaceAll("\\\\n", "\n") : "";
    }

    public int getShadowColor() {
        // White is also the fallback shadow colour, so an unset shadow matches the default font
        // colour.
        int result = Color.WHITE;
        if (!TextUtils.isEmpty(shadowColor)) {
            try {
                result = Color.parseColor(shadowColor);
            } catch (Exception e) {
                // Color.parseColor throws exceptions
                e.printStackTrace();
            }
        }
        return result;
    }

    public int getFontColor() {
        int result = Color.WHITE;
        if (!TextUtils.isEmpty(fontColor)) {
            try {
                result = Color.parseColor(fontColor);
            } catch (Exception e) {
                // Color.parseColor throws exceptions
                e.printStackTrace();
            }
        }
        return result;
    }
    public int getFontSize(){
        // Non-positive sizes, including the 0 left when the field is absent, become 58.
        return fontSize>0?fontSize:58;
    }
    public boolean isBold(){
        // Any positive value counts as bold, while canControl and isSnapShot need exactly 1.
        return fontBold>0?true:false;
    }
}
