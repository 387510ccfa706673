/*
 * Shows a modal message dialog with an optional subtitle and up to two buttons, all set through
 * chained setters before it is shown. The view is inflated in onCreateView, but texts, visibility
 * and click handlers are applied in bindContent from onStart, so values set before the dialog
 * starts appear each time it starts. The back key and outside taps are blocked, so the dialog
 * closes through a button that has dismissal enabled or through a dismiss call. Subclasses can
 * supply another layout through getLayoutRes and override bindContent.
 */
package com.quarovan.library.imui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.library.imui.R;

/**
 * 消息框
 */
public class MessageDialogFragment extends DialogFragment {

    /**
     * 弹框显示标记
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * 弹框提示标题
     */
    private TextView descriptionView;
    /**
     * 弹框提示内容
     */
    private TextView contentView;
    /**
     * 确定按钮
     */
    private Button positiveButton;
    /**
     * 取消按钮
     */
    private Button negativeButton;
    /**
     * 内容根视图
     */
    private View contentRootView;
    /**
     * 底部按钮栏
     */
    private LinearLayout bottomLayout;
    /**
     * 提示标题
     */
    private int descriptionResId = -1;
    /**
     * 提示内容
     */
    private int contentResId = -1;

    /**
     * 弹框提示标题
     */
    private CharSequence descriptionText = null;
    /**
     * 弹框提示内容
     */
    private CharSequence contentText = null;
    /**
     * 确定按钮
     */
    private CharSequence positiveText = null;
    /**
     * 取消按钮
     */
    private CharSequence negativeText = null;

    /**
     * 确定按钮的点击事件
     */
    private View.OnClickListener positiveListener = null;
    /**
     * 取消按钮的点击事件
     */
    private View.OnClickListener negativeListener = null;

    /**
     * 点击按钮后是否关闭弹框
     */
    protected boolean positiveDismissEnabled = true;
    /**
     * A subclass can set either flag to false to keep the dialog open after its button is tapped;
     * the listener still runs.
     */
    protected boolean negativeDismissEnabled = true;

    /**
     * 弹框提示标题
     */
    public MessageDialogFragment setDescriptionRes(int descriptionResId) {
        // -1 means unset. Any other value is used in place of the text set through setDescription.
        this.descriptionResId = descriptionResId;
        return this;
    }

    /**
     * 弹框提示标题
     */
    public MessageDialogFragment setDescription(CharSequence description) {
        this.descriptionText = description;
        return this;
    }

    /**
     * 弹框提示内容
     */
    public MessageDialogFragment setContentRes(int contentResId) {
        // -1 means unset. Any other value takes precedence over the text set through setContent.
        this.contentResId = contentResId;
        return this;
    }

    /**
     * 弹框提示内容
     */
    public MessageDialogFragment setContent(CharSequence content) {
        this.contentText = content;
        return this;
    }

    /**
     * 正面按钮
     */
    public MessageDialogFragment setPositiveButton(CharSequence positiveText, View.OnClickListener clickListener) {
        // Empty or null text hides the button, even when a listener is given.
        this.positiveListener = clickListener;
        this.positiveText = positiveText;
        return this;
    }


    /**
     * 负面按钮
     */
    public MessageDialogFragment setNegativeButton(CharSequence negativeText, View.OnClickListener clickListener) {
        this.negativeListener = clickListener;
        this.negativeText = negativeText;
        return this;
    }

    /**
     * 弹框显示
     */
    public void showDialog(FragmentManager fragmentManager) {
        // Because the tag is getClass().getSimpleName(), a subclass is shown under its own class
        // name.
        super.show(fragmentManager, TAG);
    }

    /**
     * 创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retention keeps the texts and listeners, which are held only in fields, across
        // configuration changes.
        this.setRetainInstance(true);
    }

    /**
     * 创建Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must happen before the dialog's content is set, which DialogFragment does after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Returning true for every back key event consumes the event, so back never closes the
        // dialog.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK
        );
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * 创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views not found in the layout stay null, and bindContent skips each one that is missing.
        contentRootView = inflater.inflate(this.getLayoutRes(), container, false);

        // 提示内容
        contentView = contentRootView.findViewById(R.id.imui_dialog_context);
        // 描述信息
        descriptionView = contentRootView.findViewById(R.id.imui_dialog_description);
        // 确认按钮
        positiveButton = contentRootView.findViewById(R.id.imui_dialog_btn1);
        // 取消按钮
        negativeButton = contentRootView.findViewById(R.id.imui_dialog_btn2);

        // 底部按钮栏
        bottomLayout = contentRootView.findViewById(R.id.imui_dialog_bottom);

        return contentRootView;
    }

    /**
     * 开始处理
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

        // 内容填充
        bindContent(contentRootView);

        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();

        // 宽高设置
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the screen; for example, 1080 pixels gives (int) 918.0 = 918.
        params.width = (int) (screenWidth * 0.85f);

        // 背景遮罩，参数越小越透明
        params.dimAmount = 0.8f;
        params.gravity = Gravity.CENTER;

        // 进行属性设置
        window.setAttributes(params);
    }

    // ------ 对话框显示自定义部分 ------ //

    /**
     * 设置布局
     */
    protected int getLayoutRes() {
        // Subclasses may return another layout, which needs the same view ids for bindContent to
        // fill it.
        return R.layout.imui_alert_dialog;
    }

    /**
     * 设置内容
     */
    protected void bindContent(View rootView) {

        // 提示内容
        if (contentView != null) {
            // 布局文件的提示内容
            if (contentResId != -1) {
                contentView.setText(contentResId);
            } else {
                // Without a resource id this sets contentText, and null shows no text.
                contentView.setText(contentText);
            }
        }

        // 是否需要显示子标题
        boolean showDescription = descriptionResId != -1 || !TextUtils.isEmpty(descriptionText);
        // The subtitle is shown when either a resource id or non-empty text is set. Otherwise it
        // keeps the layout's default visibility.
        if (showDescription && descriptionView != null) {
            // 避免布局定义偏差
            if (contentView != null) {
                // Only the bottom padding is cleared, which removes the gap between the content
                // and the subtitle.
                contentView.setPadding(contentView.getPaddingLeft(),
                        contentView.getPaddingTop(),
                        contentView.getPaddingRight(),
                        0);
            }

            descriptionView.setVisibility(View.VISIBLE);
            // 布局文件的标题
            if (descriptionResId != -1) {
                descriptionView.setText(descriptionResId);
            } else {
                // 参数标题
                descriptionView.setText(descriptionText);
            }
        }

        // ------ 按钮工具条显示 ------ //

        // 是否显示正面按钮
        boolean showPositiveButton = positiveButton != null ? !TextUtils.isEmpty(positiveText) : false;
        if (showPositiveButton) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            positiveButton.setOnClickListener(v -> {
                if (positiveDismissEnabled) {
                    dismiss();
                }
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            });
        }

        // 是否显示负面按钮
        boolean showNegativeButton = negativeButton != null ? !TextUtils.isEmpty(negativeText) : false;
        if (showNegativeButton) {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(v -> {
                if (negativeDismissEnabled) {
                    dismiss();
                }
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            });
        }

        // The button bar appears only when at least one button is shown.
        if (bottomLayout != null) {
            if (showPositiveButton || showNegativeButton) {
                if (showPositiveButton && !showNegativeButton) {
                    // A single visible button gets the shared button background; when both are
                    // shown, each keeps the background from the layout.
                    positiveButton.setBackgroundResource(R.drawable.imui_dialog_button_bg);
                } else if (!showPositiveButton && showNegativeButton) {
                    negativeButton.setBackgroundResource(R.drawable.imui_dialog_button_bg);
                }
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
