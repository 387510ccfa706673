/*
 * Builds a platform AlertDialog from an AlertParams bag and hosts it in a DialogFragment.
 * onCreateDialog turns each field that is set into a builder call, and onStart then sizes, dims
 * and places the dialog's window from the same params. The Builder fills one AlertParams and
 * passes that same object to the fragment it builds. The fragment is retained, so its params,
 * which are never saved to a Bundle, survive configuration changes.
 */
package com.quarovan.library.imui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.library.imui.R;

/**
 * 消息框Fragment
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * 弹框显示标记
     */
    private final String TAG = AlertDialogFragment.class.getSimpleName();
    /**
     * 弹框参数
     */
    private AlertParams params = new AlertParams();


    /**
     * Falls back to centered when params is null; the same fallback pattern applies to the size
     * and dim getters below.
     */
    public int getGravity() {
        return params != null ? params.gravity : Gravity.CENTER;
    }

    public AlertDialogFragment() {
    }

    /**
     * Keeps a reference to params, not a copy, so later changes to the object are seen the next
     * time the dialog is built or started.
     */
    public AlertDialogFragment(AlertParams params) {
        this.params = params;
    }

    public int getWidth() {
        return params != null ? params.width : 0;
    }

    public int getHeight() {
        return params != null ? params.height : 0;
    }

    public float getDimAmount() {
        return params != null ? params.dimAmount : 0.8f;
    }

    /**
     * 显示弹框
     */
    public void showDialog(FragmentManager fragmentManager) {
        // Uses the simple class name as the fragment tag.
        super.show(fragmentManager, TAG);
    }

    /**
     * 初始化Fragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps params across rotation, because the dialog has no other way
        // to restore its settings.
        this.setRetainInstance(true);
    }

    /**
     * 返回一个Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 构造自定义对话框
        if (params == null) {
            // With no params, the fragment shows the default DialogFragment dialog.
            return super.onCreateDialog(savedInstanceState);
        }
        // A zero themeResId means no explicit theme. AlertParams defaults to the library's dialog
        // theme.
        AlertDialog.Builder builder;
        if (params.themeResId != 0) {
            builder = new AlertDialog.Builder(getActivity(), params.themeResId);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        // Icon
        if (params.iconRes != 0) {
            // Each resource id takes precedence over its matching object field when it is
            // non-zero; the same rule holds for title, view, message and items.
            builder.setIcon(params.iconRes);
        } else if (params.icon != null) {
            builder.setIcon(params.icon);
        }
        // Title
        if (params.titleRes != 0) {
            builder.setTitle(params.titleRes);
        } else if (params.title != null) {
            builder.setTitle(params.title);
        }

        // CustomView
        if (params.customViewRes != 0) {
            builder.setView(params.customViewRes);
        } else if (params.customView != null) {
            builder.setView(params.customView);
        }
        // 设置消息提示
        if (params.messageRes != 0) {
            builder.setMessage(params.messageRes);
        } else if (params.message != null) {
            builder.setMessage(params.message);
        }

        // 列表
        if (params.itemsRes != 0) {
            // Items and message are both passed when both are set; the builder decides how it
            // shows them.
            builder.setItems(params.itemsRes, params.itemsListener);
        } else if (params.items != null) {
            builder.setItems(params.items, params.itemsListener);
        }

        // 配置正负面按钮
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        // A button appears only when its text is non-null, and a null listener still lets the
        // button close the dialog.
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        AlertDialog dialog = builder.create();
        // Also sets the listener on the dialog itself; onDismiss below forwards dismissal to the
        // same listener.
        dialog.setOnDismissListener(params.dismissListener);
        dialog.setCanceledOnTouchOutside(params.cancelOnTouchOutside);
        dialog.setCancelable(params.cancelable);
        // The fragment's own cancelable flag is set too, because DialogFragment applies its flag
        // to the dialog when it sets the dialog up, which would otherwise override the dialog's
        // value.
        setCancelable(params.cancelable);
        return dialog;
    }

    /**
     * 显示可视化视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the default view, so the dialog's content comes entirely from onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 弹框消失时通知监听
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // params may be null when the fragment was made with the no-argument constructor.
        if (params != null && params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    /**
     * 设置窗口大小、遮罩和位置
     */
    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is not shown as a dialog, so nothing is sized.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // params here is the window's layout params, not the AlertParams field.
        WindowManager.LayoutParams params = window.getAttributes();
        // 操作窗口参数
        if (getWidth() > 0) {
            // Positive sizes are pixel values. Zero or negative becomes WRAP_CONTENT, so width 600
            // gives a 600-pixel window and width 0 wraps its content.
            params.width = getWidth();
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // 0.8f by default; AlertParams allows values from 0.0f to 1.0f.
        params.dimAmount = getDimAmount();
        params.gravity = getGravity();
        // 进行属性设置
        window.setAttributes(params);
    }


    /**
     * 消息框参数
     */
    public static class AlertParams {
        /**
         * 对话框主题样式
         */
        public int themeResId = R.style.IMUI_Dialog_Theme;
        /**
         * 图标 @DrawableRes
         */
        public int iconRes;
        /**
         * 图标
         */
        public Drawable icon;
        /**
         * 提示标题 @StringRes
         */
        public int titleRes;
        /**
         * 提示标题
         */
        public CharSequence title;
        /**
         * 提示主消息 @StringRes
         */
        public int messageRes;
        /**
         * 提示主消息
         */
        public CharSequence message;

        /**
         * 列表文字
         */
        public CharSequence[] items;
        /**
         * 列表文字 @ArrayRes
         */
        public int itemsRes;
        /**
         * 列表点击监听
         */
        public DialogInterface.OnClickListener itemsListener;

        /**
         * 背景遮罩0.0f到1.0f之间，越小越淡
         */
        public float dimAmount = 0.8f;
        /**
         * 大小
         */
        public int width;
        /**
         * 大小
         */
        public int height;
        /**
         * 消失时候监听
         */
        public DialogInterface.OnDismissListener dismissListener;
        /**
         * 自定义的主视图
         */
        public View customView;
        /**
         * 自定义的主视图 @LayoutRes
         */
        public int customViewRes;
        /**
         * 设置确定按钮
         */
        public CharSequence positiveText;
        /**
         * 设置确定按钮
         */
        public DialogInterface.OnClickListener positiveListener;
        /**
         * 设置取消按钮
         */
        public CharSequence negativeText;
        /**
         * 设置取消按钮
         */
        public DialogInterface.OnClickListener negativeListener;
        /**
         * 显示位置
         */
        public int gravity = Gravity.CENTER;
        /**
         * 点击空白处是否可以取消
         */
        public boolean cancelOnTouchOutside = true;
        /**
         * 是否可以取消
         */
        public boolean cancelable = true;
    }

    /**
     * 构建器
     */
    public static class Builder {
        /**
         * This same object becomes the built fragment's params, so setters called after build
         * still change that fragment.
         */
        private AlertParams params;

        /**
         * Only the fields with setters here can be set through the Builder; theme, icon, size,
         * gravity and the rest keep their AlertParams defaults.
         */
        public Builder() {
            params = new AlertParams();
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemsListener = listener;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }
        public Builder setCancelOnTouchOutside(boolean isCancel){
            params.cancelOnTouchOutside  = isCancel;
            return this;
        }
        public Builder setCancelable(boolean isCancel){
            params.cancelable  = isCancel;
            return this;
        }

        public AlertDialogFragment build(){
            // Each call creates a new fragment, but all fragments built from this Builder share
            // one params object.
            return new AlertDialogFragment(params);
        }

    }

}
