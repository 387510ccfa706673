package com.quarovan.ida.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseCommonActiviy;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.share.ShareHelper;

/**
 * A utility class for handling share actions.
 */
public class ShareActionUtil {

    /**
     * Static field holding an activity; nothing in this class assigns it.
     */
    private static BaseCommonActiviy mContext;

    /**
     * Checks if the given string contains a "?".
     *
     * @param str The string to check.
     * @return True if the string is not empty and contains "?", false otherwise.
     */
    private static boolean isContain(String str) {
        // A non-empty string containing "?" already has a query part.
        return StringUtils.isNotEmpty(str) && str.contains("?");
    }

    /**
     * Retrieves the share URL based on the given URI.
     *
     * @param uri The URI to process.
     * @return The share URL.
     */
    private static String getShareUrl(String uri) {
        // Appends the flag as an extra query parameter. Example: "a?b=1" becomes
        // "a?b=1&showDownload=1", and "a" becomes "a?showDownload=1".
        if (isContain(uri)) {
            // A null uri fails isContain and gives "null?showDownload=1".
            return uri + "&showDownload=1";
        } else {
            return uri + "?showDownload=1";
        }
    }



    /**
     * Initiates the share action with the provided parameters.
     *
     * @param mActivity The instance of BaseCommonActivity.
     * @param title     The title of the share action.
     * @param uri       The URI to be shared.
     * @param content   The content to be shared.
     * @param url       The picture to be shared.
     */
    public static void initShareActionWithDownloadLink(BaseCommonActiviy mActivity, String title, String uri, String content, Bitmap url) {
        // Same as initShareAction, but the link always carries showDownload=1.
        initShareAction(mActivity, title, getShareUrl(uri), content, url);
    }

    /**
     * Initiates the share action with the provided parameters.
     *
     * @param mActivity The instance of BaseCommonActivity.
     * @param title     The title of the share action.
     * @param uri       The URI to be shared.
     * @param content   The content to be shared.
     * @param url       The picture to be shared.
     */
    public static void initShareAction(BaseCommonActiviy mActivity, String title, String uri, String content, Bitmap url) {
        // Consent is checked first, then storage permission; either failure returns before
        // sharing.
        if (!PreferenceConfig.isAgreePrivacyPolicy()) {
            DialogUtil.showConfirmPopupWindowNew(mActivity);
            mActivity.showErrorMsg(mActivity.getString(R.string.agreement_hint5));
            return;
        }
        if (!CheckPermissionUtils.checkPermissionStorage(mActivity)) {
            mActivity.showErrorMsg(mActivity.getString(R.string.storage_permission_hint));
            return;
        }
        // Default image: a light gray bitmap the size of the white drawable
        ShareHelper.initShareAction(mActivity, title, uri, content, url, getImageToChange(ImageUtils.getBitmap(R.drawable.white), 246, 246, 246));
    }

    /**
     * Returns a bitmap of the same size filled with the given opaque color.
     */
    public static Bitmap getImageToChange(Bitmap bitmap, int r, int g, int b) {
        Bitmap result = null;
        // A null input bitmap gives a null result.
        if (bitmap != null) {
            // ARGB_8888 holds the full alpha and color values set below.
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            for (int row = 0; row < width; row++) {
                for (int col = 0; col < height; col++) {
                    int pixColor = bitmap.getPixel(row, col);
                    int pixR = r;
                    int pixG = g;
                    int pixB = b;
                    // Alpha 255 makes every pixel opaque, so the source pixels' colors and
                    // transparency do not carry over.
                    int newColor = Color.argb(255, pixR, pixG, pixB);
                    result.setPixel(row, col, newColor);
                }
            }
        }
        return result;
    }


}
