/*
 * Dialog that confirms a sign-in. It picks a success image by the current language, formats the
 * day count into the date text and chooses a hint by that count. setSignDay must run before the
 * view is built, since setContentView reads signDay once.
 */
package com.quarovan.instory.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class SignInSuccessPopup extends BaseDialogFragment {
    private int signDay = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_in_success_popup;
    }

    @Override
    protected void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            TextView tvDate = view.findViewById(R.id.tv_sign_date);
            TextView tvSignHint = view.findViewById(R.id.tv_sign_hint);
            ImageView imgPic = view.findViewById(R.id.iv_sign_pic);
            // Language type 1 uses the default icon; every other type uses the _tw variant.
            if (LanguageHelper.getLanguageType() == 1) {
                imgPic.setImageResource(R.drawable.icon_sign_in_success);
            } else {
                imgPic.setImageResource(R.drawable.icon_sign_in_success_tw);
            }
            // signDay fills the format argument of text30; it stays 0 if setSignDay was never
            // called.
            String date = getString(R.string.app_poster_text30, signDay);
            tvDate.setText(date);
            String hintText = getString(R.string.app_poster_text29);
            // Day 0 or 1 keeps text29; day 2 or more switches to text38.
            if (signDay > 1) {
                hintText = getString(R.string.app_poster_text38);
            }
            tvSignHint.setText(hintText);
            setCanceledOnTouchOutside(true);
            setWidthRatio(getContext(), 1.0f);
        }
    }

    public SignInSuccessPopup setSignDay(int day) {
        this.signDay = day;
        return this;
    }

    public SignInSuccessPopup setHintText(CharSequence hint) {
        return this;
    }
}
