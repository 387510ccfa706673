/*
 * Chooses badge drawables for real-name status and for membership. Each badge has two variants
 * picked by LanguageHelper's language code: code 1 gets the plain drawable, and any other code
 * gets the _tw variant. Both methods are static, share no state and load a drawable through the
 * application instance on every call.
 */
package com.quarovan.instory.mine.info;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.network.api.LanguageHelper;

public class RealNameIconUtils {


    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getRealNameIcon(int realNameStatus) {
        // Statuses other than 0 and 1 keep this plain icon_no_real_name whatever the language
        // code. For example, status 2 with code 3 still returns the plain drawable, not the _tw
        // one.
        Drawable realNameDrawable = MyApplication.getInstance().getDrawable(R.drawable.icon_no_real_name);
        int regionType = LanguageHelper.getLanguageCode();
        if (realNameStatus == 0) {
            realNameDrawable = regionType == 1 ?
                    MyApplication.getInstance().getDrawable(R.drawable.icon_no_real_name) :
                    MyApplication.getInstance().getDrawable(R.drawable.icon_no_real_name_tw);
        } else if (realNameStatus == 1) {
            realNameDrawable = regionType == 1 ?
                    MyApplication.getInstance().getDrawable(R.drawable.icon_real_name) :
                    MyApplication.getInstance().getDrawable(R.drawable.icon_real_name_tw);
        }
        return realNameDrawable;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getMemberIcon(long timeVip) {
        Drawable familyDrawable = MyApplication.getInstance().getDrawable(R.drawable.icon_invalid_member);
        int regionType = LanguageHelper.getLanguageCode();
        // A timeVip of 0 selects the invalid-member pair; any other value, including a negative
        // one, selects the life-long pair. For example, timeVip 5 with code 1 returns
        // icon_life_long, and timeVip 0 with code 2 returns icon_invalid_membe_tw.
        familyDrawable = timeVip == 0 ?
                (regionType == 1 ?
                        MyApplication.getInstance().getDrawable(R.drawable.icon_invalid_member) :
                        MyApplication.getInstance().getDrawable(R.drawable.icon_invalid_membe_tw)) :
                (regionType == 1 ?
                        MyApplication.getInstance().getDrawable(R.drawable.icon_life_long) :
                        MyApplication.getInstance().getDrawable(R.drawable.icon_life_long_tw));
        return familyDrawable;
    }
}
