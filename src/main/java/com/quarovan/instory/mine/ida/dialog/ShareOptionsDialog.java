/*
 * Bottom sheet offering email, WeChat and copy share actions, each wired to its own optional
 * listener. setContentView binds the title and finds the three rows, hides WeChat outside the
 * Greater China region, then routes every row click to onClick. onClick calls the matching
 * listener, if set, and always dismisses the dialog.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quarovan.ida.R;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class ShareOptionsDialog extends BaseDialogFragment implements View.OnClickListener {
    private LinearLayout emailLayout;
    private LinearLayout wechatLayout;
    private LinearLayout copyLayout;
    /**
     * All three listeners are optional. A click with no listener set only closes the dialog.
     */
    private OnShareOptionListener mOnEmailClickListener, mOnWechatClickListener;
    private OnShareOptionListener mOnCopyClickListener;

    private TextView titleView;
    private CharSequence title = null;
    /**
     * -1 means no resource title. If neither title is set, the layout's own text stays.
     */
    private int titleResId = -1;

    public interface OnShareOptionListener {
        void onOptionSelected();
    }


    @Override
    protected void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        // A width of 0 means none was configured, so the sheet is sized to the full screen ratio
        // 1.
        if (width == 0) {
            setWidthRatio(contentView.getContext(), 1f);
        }
        titleView = contentView.findViewById(R.id.titleView);
        if (titleView != null) {
            if (titleResId != -1) {
                titleView.setText(titleResId);
            } else if (title != null) {
                titleView.setText(title);
            }
        }
        emailLayout = contentView.findViewById(R.id.actionEmail);
        wechatLayout = contentView.findViewById(R.id.actionWechat);
        copyLayout = contentView.findViewById(R.id.actionCopy);
        if (null != wechatLayout) {
            // The row is hidden rather than removed, so it still gets a click listener but cannot
            // be tapped.
            wechatLayout.setVisibility(RegionUtil.isGreaterChinaRegion() ? View.VISIBLE : View.GONE);
        }

        bindClickListeners();
    }

    private void bindClickListeners() {
        if (null != emailLayout) {
            emailLayout.setOnClickListener(this);
        }
        if (null != wechatLayout) {
            wechatLayout.setOnClickListener(this);
        }
        if (null != copyLayout) {
            copyLayout.setOnClickListener(this);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ida_file_bottom;
    }

    @Override
    protected void onDialogCreated() {
        // Anchors the sheet at the bottom and lets both an outside touch and the back key cancel
        // it.
        gravity = Gravity.BOTTOM;
        cancelOnTouchOutside = true;
        cancelOnBack = true;
    }

    @Override
    public void showDialog(FragmentManager manager) {
        super.showDialog(manager);
    }

    public ShareOptionsDialog setOnWechatClickListener(OnShareOptionListener listener) {
        this.mOnWechatClickListener = listener;
        return this;
    }

    public ShareOptionsDialog setOnEmailClickListener(OnShareOptionListener listener) {
        this.mOnEmailClickListener = listener;
        return this;
    }

    public ShareOptionsDialog setOnCopyClickListener(OnShareOptionListener listener) {
        this.mOnCopyClickListener = listener;
        return this;
    }


    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so the ids must match the rows looked up in setContentView.
        switch (v.getId()) {
            case R.id.actionCopy:
                if (this.mOnCopyClickListener != null) {
                    this.mOnCopyClickListener.onOptionSelected();
                }
                break;
            case R.id.actionEmail:
                if (this.mOnEmailClickListener != null) {
                    this.mOnEmailClickListener.onOptionSelected();
                }
                break;
            case R.id.actionWechat:
                if (this.mOnWechatClickListener != null) {
                    this.mOnWechatClickListener.onOptionSelected();
                }
                break;
            default:
                break;
        }
        dismiss();
    }
}
