/*
 * Provides a base dialog fragment whose callers set size, gravity, dim, animation and cancel
 * behaviour through fluent setters, then call showDialog. onCreateDialog reads the cancel flags,
 * so they must be set before showing. onCreateView inflates the layout and finds the content
 * container and the optional close button. Each onStart moves the contentView field into that
 * container and writes the size, dim, gravity and animation fields to the dialog window.
 */
package com.quarovan.library.imui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.library.imui.R;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Holds the runtime subclass's simple name, so each subclass is shown under its own fragment
     * tag by showDialog.
     */
    private final String tag = getClass().getSimpleName();
    protected DialogInterface.OnDismissListener onDismissListener;
    private View rootView;
    private LinearLayout contentLayout;
    protected View.OnClickListener onCloseClickListener;
    private ImageView closeButton;
    /**
     * 弹窗宽度（像素），小于等于 0 时为 WRAP_CONTENT
     */
    protected int width = 0;
    /**
     * Uses the same rule as width: onStart maps any value of 0 or less to WRAP_CONTENT.
     */
    protected int height = 0;
    /**
     * 弹窗背景暗度，默认为：0.8
     */
    protected float dimAmount = 0.8f;
    /**
     * 弹窗内容显示View
     */
    protected View contentView = null;
    /**
     * 显示位置
     */
    protected int gravity = Gravity.CENTER;
    /**
     * 进入动画（仅底部显示时生效）
     */
    protected int animStyle = R.style.IMUI_Dialog_EnterAnimStyle;
    /**
     * 点击框外部是否可以返回
     */
    protected boolean cancelOnTouchOutside = false;
    /**
     * When false, the back key is consumed and the dialog is made non-cancelable in
     * onCreateDialog.
     */
    protected boolean cancelOnBack = false;

    /**
     * Uses the contentView field rather than the argument, and returns early before onCreateView
     * has found the container or when no content is set. Any exception is printed and swallowed.
     */
    protected void setContentView(View view) {
        if (null == contentLayout) {
            return;
        }
        if (null == contentView) {
            return;
        }
        try {
            // A View can have only one parent, so addView would throw if the view were still
            // attached elsewhere, for example from an earlier onStart.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // Existing layout params are kept; only a view without them gets full width and
            // wrapped height.
            if (contentView.getLayoutParams() == null) {
                LinearLayout.LayoutParams layoutParams
                        =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                contentView.setLayoutParams(layoutParams);
            }
            // Clearing first stops repeated onStart calls from stacking copies in the container.
            contentLayout.removeAllViews();
            contentLayout.addView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseDialogFragment setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        return this;
    }

    public BaseDialogFragment setOnCloseClickListener(View.OnClickListener listener) {
        this.onCloseClickListener = listener;
        return this;
    }

    public BaseDialogFragment setCancelOnBack(boolean cancel) {
        this.cancelOnBack = cancel;
        return this;
    }

    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialogFragment setHeightRatio(Context context, float ratio) {
        // The cast truncates: 2000 pixels at a ratio of 0.33 gives 660. A ratio of 0 gives 0,
        // which onStart treats as WRAP_CONTENT.
        this.height = (int) (context.getResources().getDisplayMetrics().heightPixels * ratio);
        return this;
    }

    public BaseDialogFragment setWidthRatio(Context context, float ratio) {
        this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
        return this;
    }

    public BaseDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public void showDialog(FragmentManager fm) {
        super.show(fm, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its configured fields, across configuration changes.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before any content is set on the dialog window, which
        // is why this is done here, before the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        onDialogCreated();
        if (!cancelOnBack) {
            // Returning true for every KEYCODE_BACK event consumes the key, so back neither
            // cancels nor dismisses the dialog.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelOnBack);
        return dialog;
    }


    protected void onDialogCreated() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Subclasses can override getLayoutId. Their layout needs these ids, or contentLayout
        // stays null and setContentView does nothing.
        rootView = inflater.inflate(getLayoutId(), container, false);
        contentLayout = rootView.findViewById(R.id.imui_dialog_context);
        closeButton = rootView.findViewById(R.id.imui_dialog_close_iv);
        if (null != closeButton) {
            closeButton.setOnClickListener(v -> {
                if (null != onCloseClickListener) {
                    onCloseClickListener.onClick(v);
                }
                // The dialog is dismissed after the listener runs, whether or not a listener is
                // set.
                dismiss();
            });
        }
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != onDismissListener) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * <p>对Dialog的重新设置大小动作，应该在Show以后，内部将Width、height的值重新设置给Dialog</p>
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // This runs on every onStart, so the content is reattached each time the fragment
        // restarts.
        setContentView(getRootView());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = dimAmount;
        layoutParams.gravity = gravity;
        // The check is an exact equality, so a combined gravity such as BOTTOM|CENTER_HORIZONTAL
        // gets no enter animation.
        if (Gravity.BOTTOM == layoutParams.gravity) {
            layoutParams.windowAnimations = animStyle;
        }
        window.setAttributes(layoutParams);
    }

    protected int getLayoutId() {
        return R.layout.imui_dialog_fragment;
    }


    @Deprecated
    protected View getRootView() {
        return rootView;
    }

    /**
     * 如果宽度默认为0，则设置为屏幕宽度 80%
     */
    protected void applyDefaultWidth() {
        // Only acts once onCreateView has set rootView and width is still exactly 0. For example,
        // a 1080-pixel screen gives a width of 864.
        if (null != rootView && width == 0) {
            Context context = rootView.getContext();
            float ratio = 0.8f;
            setWidthRatio(context, ratio);
        }
    }
}
