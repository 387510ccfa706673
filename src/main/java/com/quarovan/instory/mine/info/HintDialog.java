/*
 * Dialog with a title, an introduction and an optional action button, set up through chaining
 * setters before it is shown. setContentView copies the stored texts into the views once. Setters
 * called after the view is built only change the fields, not what is displayed.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class HintDialog extends BaseDialogFragment {

    /**
     * A null title or introduction displays as blank, and a null or empty knowText hides the
     * action button entirely.
     */
    private CharSequence titleText, introText, knowText;
    private View.OnClickListener knowClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.ida_hint_dialog;
    }

    @Override
    protected void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView != null) {
            TextView tvTitle = contentView.findViewById(R.id.tv_hint_title);
            TextView tvIntroduce = contentView.findViewById(R.id.tv_hint_introduce);
            TextView tvKnow = contentView.findViewById(R.id.tv_konw);
            tvTitle.setText(titleText == null ? "" : titleText);
            tvIntroduce.setText(introText == null ? "" : introText);
            tvKnow.setText(knowText);
            tvKnow.setVisibility(TextUtils.isEmpty(knowText) ? View.GONE : View.VISIBLE);
            // Tapping outside dismisses the dialog, and the width ratio is requested as 1.
            setCanceledOnTouchOutside(true);
            setWidthRatio(getContext(), 1f);
            // The dialog closes from the button only when a listener is set; with none, the tap
            // does nothing and the dialog stays open.
            tvKnow.setOnClickListener(v -> {
                if (knowClickListener != null) {
                    knowClickListener.onClick(v);
                    dismiss();
                }
            });
        }
    }

    /**
     * Each setter returns this, so the texts and listener can be set in one chained expression
     * before showing.
     */
    public HintDialog setKnowText(CharSequence knowText) {
        this.knowText = knowText;
        return this;
    }

    public HintDialog setKnowClickListener(View.OnClickListener knowClickListener) {
        this.knowClickListener = knowClickListener;
        return this;
    }

    public HintDialog setIntroText(CharSequence introText) {
        this.introText = introText;
        return this;
    }

    public HintDialog setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        return this;
    }
}
