/*
 * Maps integer award codes to a text color, a background drawable and a display name, each read
 * through the application instance's resources. The three methods share no state, so a caller
 * styling one award passes the same code to each. Color and background group the codes in pairs
 * (1–2, 3–4 and, for backgrounds, 5–6), while names are looked up one code at a time.
 */
package com.quarovan.instory.mine.info;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;

public class AwardUtils {

    /**
     * Starts from person_color27 as the fallback and replaces it only for codes 1 to 4. For
     * example, code 2 yields person_color13, code 4 yields person_color28, and code 5, 0 or any
     * other value keeps person_color27.
     */
    public static int getAwardTextColor(int code) {
        int textColor = MyApplication.getInstance().getResources().getColor(R.color.person_color27);
        if (code == 3 || code == 4) {
            textColor = MyApplication.getInstance().getResources().getColor(R.color.person_color28);
        } else if (code == 1 || code == 2) {
            textColor = MyApplication.getInstance().getResources().getColor(R.color.person_color13);
        }
        return textColor;
    }

    /**
     * Uses the same fallback pattern as the text color. awards_bg1 is kept unless the code falls
     * in one of three pairs: code 6 gives awards_bg2, code 3 gives awards_bg3, code 1 gives
     * awards_bg4, and code 0 or 7 stays on awards_bg1.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getAwardBackground(int code) {
        Drawable drawable = MyApplication.getInstance().getDrawable(R.drawable.awards_bg1);
        if (code == 5 || code == 6) {
            drawable = MyApplication.getInstance().getDrawable(R.drawable.awards_bg2);
        } else if (code == 3 || code == 4) {
            drawable = MyApplication.getInstance().getDrawable(R.drawable.awards_bg3);
        } else if (code == 1 || code == 2) {
            drawable = MyApplication.getInstance().getDrawable(R.drawable.awards_bg4);
        }
        return drawable;
    }

    /**
     * 奖项编码转名称
     */
    public static String getAwardName(int code) {
        // Any code without a case below, such as 0, 11, 17, 22, a negative value or anything above
        // 24, returns this empty string rather than null.
        String award = "";
        // Each supported code reads the string resource carrying the same number, so adding a code
        // means adding both a case and a matching resource.
        switch (code) {
            case 1:
                award = MyApplication.getInstance().getString(R.string.app_award1);
                break;
            case 2:
                award = MyApplication.getInstance().getString(R.string.app_award2);
                break;
            case 3:
                award = MyApplication.getInstance().getString(R.string.app_award3);
                break;
            case 4:
                award = MyApplication.getInstance().getString(R.string.app_award4);
                break;
            case 5:
                award = MyApplication.getInstance().getString(R.string.app_award5);
                break;
            case 6:
                award = MyApplication.getInstance().getString(R.string.app_award6);
                break;
            case 7:
                award = MyApplication.getInstance().getString(R.string.app_award7);
                break;
            case 8:
                award = MyApplication.getInstance().getString(R.string.app_award8);
                break;
            case 9:
                award = MyApplication.getInstance().getString(R.string.app_award9);
                break;
            case 10:
                award = MyApplication.getInstance().getString(R.string.app_award10);
                break;
            case 12:
                award = MyApplication.getInstance().getString(R.string.app_award12);
                break;
            case 13:
                award = MyApplication.getInstance().getString(R.string.app_award13);
                break;
            case 14:
                award = MyApplication.getInstance().getString(R.string.app_award14);
                break;
            case 15:
                award = MyApplication.getInstance().getString(R.string.app_award15);
                break;
            case 16:
                award = MyApplication.getInstance().getString(R.string.app_award16);
                break;
            case 18:
                award = MyApplication.getInstance().getString(R.string.app_award18);
                break;
            case 19:
                award = MyApplication.getInstance().getString(R.string.app_award19);
                break;
            case 20:
                award = MyApplication.getInstance().getString(R.string.app_award20);
                break;
            case 21:
                award = MyApplication.getInstance().getString(R.string.app_award21);
                break;
            case 23:
                award = MyApplication.getInstance().getString(R.string.app_award23);
                break;
            case 24:
                award = MyApplication.getInstance().getString(R.string.app_award24);
                break;
        }
        return award;
    }
}
