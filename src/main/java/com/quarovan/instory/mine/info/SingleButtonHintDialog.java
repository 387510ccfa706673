/*
 * Dialog built from home_page_hint_dialog with one action button whose texts come from the layout.
 * A listener set through the chaining setter runs on tap, and the dialog then dismisses itself.
 * With no listener, the button does nothing and the dialog stays open.
 */
package com.quarovan.instory.mine.info;

import android.view.View;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class SingleButtonHintDialog extends BaseDialogFragment {

    private View.OnClickListener knowClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_hint_dialog;
    }

    @Override
    protected void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView != null) {
            TextView tvTitle = contentView.findViewById(R.id.tv_hint_title);
            TextView tvKnow = contentView.findViewById(R.id.tv_konw);
            // Tapping outside dismisses the dialog, and the width ratio is requested as 1.
            setCanceledOnTouchOutside(true);
            setWidthRatio(getContext(), 1f);
            tvKnow.setOnClickListener(v -> {
                if (knowClickListener != null) {
                    knowClickListener.onClick(v);
                    dismiss();
                }
            });
        }
    }

    public SingleButtonHintDialog setKnowClickListener(View.OnClickListener knowClickListener) {
        this.knowClickListener = knowClickListener;
        return this;
    }
}
