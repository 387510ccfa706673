/*
 * Maps the agreement keys "userAgreement1" to "userAgreement17" to a screen title and a server
 * page address, and opens some of those pages in a web view with share data. isAgreementKey
 * decides which keys are accepted. getAgreementTitle and getAgreementUrl each switch over the same
 * seventeen keys, and buildIntroUrl turns a numeric page type into the address. shareAgreement
 * combines them but opens a page only for the four keys that have share settings. A key added to
 * one switch must be added to the others, or it gets a null title or address.
 */
package com.quarovan.instory.common;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.app.network.api.LanguageHelper;

public class AgreementLinks {

    /**
     * Accepts exactly the seventeen listed keys; null, empty and any other string give false.
     * Matching is case-sensitive because it is a string switch.
     */
    public static boolean isAgreementKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "userAgreement1":
                case "userAgreement2":
                case "userAgreement3":
                case "userAgreement4":
                case "userAgreement5":
                case "userAgreement6":
                case "userAgreement7":
                case "userAgreement8":
                case "userAgreement9":
                case "userAgreement10":
                case "userAgreement11":
                case "userAgreement12":
                case "userAgreement13":
                case "userAgreement14":
                case "userAgreement15":
                case "userAgreement16":
                case "userAgreement17":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Returns a localized title from context resources, or null for null, empty or unknown keys.
     * userAgreement9 and userAgreement10 share one title, and userAgreement11 and userAgreement16
     * return a single space instead of a resource string.
     */
    public static String getAgreementTitle(Context context, String key) {
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "userAgreement1":
                    return context.getString(R.string.app_user_agreement1);
                case "userAgreement2":
                    return context.getString(R.string.app_user_agreement2);
                case "userAgreement3":
                    return context.getString(R.string.app_user_agreement3);
                case "userAgreement4":
                    return context.getString(R.string.app_user_agreement4);
                case "userAgreement5":
                    return context.getString(R.string.app_user_agreement5);
                case "userAgreement6":
                    return context.getString(R.string.app_user_agreement6);
                case "userAgreement7":
                    return context.getString(R.string.app_user_agreement7);
                case "userAgreement8":
                    return context.getString(R.string.app_user_agreement8);
                case "userAgreement9":
                case "userAgreement10":
                    return context.getString(R.string.app_article_text14);
                case "userAgreement11":
                    return " ";
                case "userAgreement12":
                    return context.getString(R.string.app_ida7);
                case "userAgreement13":
                    return context.getString(R.string.app_ida8);
                case "userAgreement14":
                    return context.getString(R.string.app_cia2);
                case "userAgreement15":
                    return context.getString(R.string.app_cia3);
                case "userAgreement16":
                    return " ";
                case "userAgreement17":
                    return context.getString(R.string.app_personal_text14);
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Each key maps to a fixed page type, and some keys share one. userAgreement1 and
     * userAgreement6 both give type 3, and userAgreement2 and userAgreement7 both give type 4. For
     * userAgreement10 and userAgreement11 the type depends on RegionUtil.isGreaterChinaRegion().
     * context is not used. Unknown keys give null.
     */
    public static String getAgreementUrl(Context context, String key) {
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "userAgreement1":
                case "userAgreement6":
                    return buildIntroUrl(3);
                case "userAgreement2":
                case "userAgreement7":
                    return buildIntroUrl(4);
                case "userAgreement3":
                    return buildIntroUrl(304);
                case "userAgreement4":
                    return buildIntroUrl(1);
                case "userAgreement5":
                    return buildIntroUrl(2);
                case "userAgreement8":
                    return buildIntroUrl(5);
                case "userAgreement9":
                    return buildIntroUrl(102);
                case "userAgreement10":
                    return buildIntroUrl(RegionUtil.isGreaterChinaRegion() ? 108 : 109);
                case "userAgreement11":
                    return buildIntroUrl(RegionUtil.isGreaterChinaRegion() ? 201 : 202);
                case "userAgreement12":
                    return buildIntroUrl(301);
                case "userAgreement13":
                    return buildIntroUrl(403);
                case "userAgreement14":
                    return buildIntroUrl(302);
                case "userAgreement15":
                    return buildIntroUrl(404);
                case "userAgreement16":
                    return buildIntroUrl(203);
                case "userAgreement17":
                    return buildIntroUrl(303);
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * The type and the language code go into both the path and the query string. With type 3 and
     * language code "en", the result is SessionHelper.buildUrl("introductions", "3/en") followed
     * by "?type=3&i18n=en".
     */
    public static String buildIntroUrl(int type) {
        return SessionHelper.buildUrl("introductions", type + "/" + LanguageHelper.getLanguageCode())
                + "?type=" + type + "&i18n=" + LanguageHelper.getLanguageCode();
    }

    /**
     * The address and title are looked up before the switch. Only userAgreement12 to
     * userAgreement15 go on to open the web view; every other accepted key returns from the
     * default case with nothing shown. Each shareable key passes its share source number to
     * SharePicProvider as well, so the source and the picture match.
     */
    public static void shareAgreement(Context context, String key) {
        if (isAgreementKey(key)) {
            final String url = getAgreementUrl(context, key);
            final String title = getAgreementTitle(context, key);
            ShareModel shareModel = new ShareModel();
            shareModel.setShareType(0);
            shareModel.setUrl(url);

            switch (key) {
                case "userAgreement12":
                    shareModel.setShareSource(10);
                    shareModel.setTitle(context.getString(R.string.app_ida26));
                    shareModel.setDescription(context.getString(R.string.app_ida27));
                    shareModel.setPic(SharePicProvider.getSharePic(context, 10));
                    break;
                case "userAgreement13":
                    shareModel.setShareSource(11);
                    shareModel.setTitle(context.getString(R.string.app_ida28));
                    shareModel.setDescription(context.getString(R.string.app_ida29));
                    shareModel.setPic(SharePicProvider.getSharePic(context, 11));
                    break;
                case "userAgreement14":
                    shareModel.setShareSource(13);
                    shareModel.setTitle(context.getString(R.string.app_cia20));
                    shareModel.setDescription(context.getString(R.string.app_cia21));
                    shareModel.setPic(SharePicProvider.getSharePic(context, 13));
                    break;
                case "userAgreement15":
                    shareModel.setShareSource(14);
                    shareModel.setTitle(context.getString(R.string.app_cia22));
                    shareModel.setDescription(context.getString(R.string.app_cia23));
                    shareModel.setPic(SharePicProvider.getSharePic(context, 14));
                    break;
                default:
                    return;
            }

            // The page is opened with the title from getAgreementTitle, while the share model
            // carries its own title and description.
            ActivityNavigator.openWebView(url, title, shareModel);
        }
    }
}
