/*
 * Dialog that shows the daily poster picture, the sign-in day count and a hint chosen by that
 * count. The setters only store values, which setContentView reads when the view is built, so they
 * must be called before the dialog creates its view. The share button runs the optional listener
 * and then closes the dialog.
 */
package com.quarovan.instory.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.dialog.BaseDialogFragment;
import com.quarovan.library.webp.ImageLoader;

public class SignInPopup extends BaseDialogFragment {
    private String imageUrl;
    private int dayCount;
    private View.OnClickListener clickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_in_popup2;
    }

    @Override
    protected void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            ImageView imgPict = view.findViewById(R.id.iv_poster_pic_pop);
            TextView tvDay = view.findViewById(R.id.tv_poster_day);
            TextView tvHint = view.findViewById(R.id.tv_sign_hint);
            IMUIShareButton btnShare = view.findViewById(R.id.btn_poster_share_pop);
            btnShare.setOnClickListener(vw -> {
                if (clickListener != null) {
                    clickListener.onClick(vw);
                }
                // Dismisses whether or not a listener was set.
                this.dismiss();
            });
            // An empty URL leaves the picture view as the layout defines it.
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageLoader.loadImage(getContext(), imageUrl, imgPict);
            }
            // Zero and negative counts both show "0"; for example, -2 shows 0 and 5 shows 5.
            tvDay.setText(dayCount > 0 ? "" + dayCount : "0");
            String hintText = getString(R.string.app_poster_text33);
            // Counts 1 and 2 pick text34 and counts above 3 pick text35; 0, negative values and
            // exactly 3 keep text33.
            if (dayCount > 0 && dayCount < 3) {
                hintText = getString(R.string.app_poster_text34);
            } else if (dayCount > 3) {
                hintText = getString(R.string.app_poster_text35);
            }
            tvHint.setText(hintText);
        }
    }

    public SignInPopup setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SignInPopup setImageUrl(String imgUrl) {
        this.imageUrl = imgUrl;
        return this;
    }

    public SignInPopup setDayCount(int dayCount) {
        this.dayCount = dayCount;
        return this;
    }
}
