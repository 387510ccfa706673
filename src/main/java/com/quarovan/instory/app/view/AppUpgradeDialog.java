/*
 * Dialog with a caption and one confirm button whose listener can keep the dialog open. setCaption
 * stores the text before showing, setContentView copies it into the caption view, and the button
 * asks ConfirmListener.canDismiss before dismissing.
 */
package com.quarovan.instory.app.view;

import android.view.View;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class AppUpgradeDialog extends BaseDialogFragment {
    private ConfirmListener confirmListener = null;
    /**
     * A captionResId of -1 means no resource; in that case captionText is applied as is, even when
     * it is null.
     */
    private int captionResId = -1;
    private CharSequence captionText = null;

    private TextView captionView;
    private IMUIShareButton confirmButton;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_upgrade;
    }

    @Override
    protected void setContentView(View contentView) {
        // The default width is applied before the null check, so it is set even when there is no
        // content view.
        applyDefaultWidth();
        if (contentView == null) {
            return;
        }
        TextView tipView = contentView.findViewById(R.id.actionTip);

        captionView = contentView.findViewById(R.id.actionCaption);
        if (captionView != null) {
            if (captionResId != -1) {
                captionView.setText(captionResId);
            } else {
                captionView.setText(captionText);
            }
        }

        confirmButton = contentView.findViewById(R.id.actionBtn);
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the button always closes the dialog; a listener returning
                    // false keeps it open.
                    if (confirmListener == null || confirmListener.canDismiss()) {
                        dismiss();
                    }
                }
            });
        }
    }

    public AppUpgradeDialog setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
        return this;
    }

    public AppUpgradeDialog setCaption(CharSequence caption) {
        this.captionText = caption;
        return this;
    }

    /**
     * Answers whether a tap on the confirm button may close the dialog.
     */
    public interface ConfirmListener {
        boolean canDismiss();
    }
}
