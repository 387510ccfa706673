/*
 * Handles a tap on a share-page entry according to the button type in a PersonalBrandModel. Most
 * branches report one or two analytics events and then open a screen, either directly through
 * ActivityNavigator or by handing ActionRunner a key, an optional value and a navigator method
 * reference. The honor-photo branch also needs a non-empty member name from the HomeShareDataModel
 * and shows a membership hint without one. Type 8 only shows an error toast, and a type outside 1
 * to 8 matches no case and does nothing.
 */
package com.quarovan.instory.share.util;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeShareDataModel;
import com.quarovan.instory.app.repository.model.PersonalBrandModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.info.ClickActionHandler;

public class ShareClickHandler {


    /**
     * homeData may be null, which counts as having no member name; model is dereferenced at once,
     * so it must not be null.
     */
    public static void handleShareClick(Context context, HomeShareDataModel homeData, PersonalBrandModel model) {
        // Computed up front for every type, though only case 7 reads it.
        boolean isHavMemberName = hasMemberName(homeData);
        int buttonType = model.getButtonType();
        switch (buttonType) {
            case 3: {
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u968f\u624b\u53d1");
                // Hands ActionRunner the key "my_note" and the note-manage opener instead of
                // calling the navigator directly.
                ActionRunner.run(context, "my_note", ActivityNavigator::openNoteManage);
                break;
            }
            case 2: {
                // 打CALL
                AnalyticsEvents.reportSource("dacall", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u6253CAll");
                // Passes the key "impression" and the value "shareFightCall" together with the
                // impression-management opener.
                ActionRunner.runWithParam(context, "impression", "shareFightCall", ActivityNavigator::openImpressManagement);

                break;
            }
            case 6: {// 知识日历
                AnalyticsEvents.reportSource("zhishirili", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u77e5\u8bc6\u65e5\u5386");
                ActivityNavigator.openPosterSignInShare();
                break;
            }
            case 1://个人主页
            {
                AnalyticsEvents.reportSource("gerenzhuye", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u4e2a\u4eba\u4e3b\u9875");
                ActionRunner.runWithParam(context, "home_page2", "shareHomePage", ActivityNavigator::openHomePagePreview);
                break;
            }
            case 4: {
                AnalyticsEvents.reportSource("haibaoliebiao", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u6d77\u62a5");
                // "海报"
                ActivityNavigator.openPosterList();
                break;
            }
            case 7:// 荣誉照
            {
                AnalyticsEvents.reportSource("rongyuzhao", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u8363\u8a89\u7167");
                // A null homeData or an empty member name leads to the hint dialog instead of the
                // honor picture list.
                if (isHavMemberName) {
                    ActivityNavigator.openHonorPicList();
                } else {
                    ClickActionHandler.showMemberHint(context);
                }
                break;
            }
            case 5: {
                //转载文章
                AnalyticsEvents.reportSource("zhuanzaiwenzhang", "\u5206\u4eab\u9875");
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "\u8f6c\u8f7d\u6587\u7ae0");
                ActionRunner.run(context, "reprint_article1", ActivityNavigator::openReprint);
                break;
            }
            case 8: {
                ToastHelper.showErrorText(context.getString(R.string.app_home_share_text34));
                break;
            }

        }
    }


    /**
     * True only when the model is non-null and its member name is neither null nor empty.
     */
    private static boolean hasMemberName(HomeShareDataModel model) {
        if (model == null) {
            return false;
        }
        String memberName = model.getMemberName();
        if (TextUtils.isEmpty(memberName)) {
            return false;
        }
        return true;

    }

}
