/*
 * Static helpers that build and show the app's dialogs: a login prompt, one cached loading
 * spinner, message and confirm dialogs, a verification-code entry dialog, a payment dialog with a
 * countdown, and the privacy agreement. Each show method inflates its own layout into a new Dialog
 * (or AlertDialog) and wires the buttons. Many buttons pass the Dialog to a caller-supplied
 * listener instead of closing it, so dismissal is up to the caller. The show methods then display
 * the dialog at once, so they need the main thread and an Activity context. Two kinds of static
 * state are kept: the loading dialog, shared by showLoadingDialog and hideLoadingDialog, and the
 * countdown fields used by showDialogPay.
 */
package com.quarovan.ida.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.PrizeMoudle2;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.widget.ClearEditText;
import com.orhanobut.hawk.Hawk;

public class DialogUtil {

    /**
     * The single cached loading dialog. It keeps the Context it was built with until it is
     * dismissed and cleared.
     */
    private static AlertDialog loadingDialog;

    /**
     * 登录弹框提示
     */
    public static void showNormalDialog(Context context) {
        // The message text comes from the application context, but the dialog itself uses the
        // caller's context, which must be an Activity for the window to attach.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setTitle(R.string.friend_hint);
        normalDialog.setMessage(MyApplication.getContext().getString(R.string.error_like_hint));
        normalDialog.setPositiveButton(R.string.login,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // Opens the login screen, then closes the prompt. Neither button reports
                      // anything back to the caller.
                      IntentUtil.startActivity(LoginActivity.class);
                      dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.show();
    }

    /**
     * 加载框
     *
     * @param context
     */
    public static void showLoadingDialog(Context context) {
        // A new dialog is built only when none is cached. A dialog cached from an earlier context
        // is reused until it is dismissed.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.LoadingDialog);
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.dialog_loading, null);
            builder.setView(view);
            loadingDialog = builder.create();
            // Touches outside do not close it. setCancelable is not called, so the back key can
            // still cancel it, and that path runs the dismiss listener below.
            loadingDialog.setCanceledOnTouchOutside(false);
            // Clears the cache only if the dismissed dialog is still the cached one, so a late
            // dismissal of an older instance cannot drop a newer one.
            loadingDialog.setOnDismissListener(d -> {
                if (loadingDialog == d) {
                    loadingDialog = null;
                }
            });
            Window window = loadingDialog.getWindow();
            if (window != null) {
                // Removes the window's default background so only the inflated layout is drawn.
                window.setBackgroundDrawable(null);
            }
        }
        // Repeated calls while the dialog is up do nothing, so nested show calls need just one
        // hide.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void hideLoadingDialog() {
        // The cache is cleared here only when the dialog is showing. If it was dismissed some other
        // way, its dismiss listener has already cleared the cache.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing here as well means the next show builds a fresh dialog with the
            // then-current context, even before the dismiss listener has run.
            loadingDialog = null;
        }
    }

    /**
     * 通用按钮弹窗
     *
     * @param context
     * @param message
     * @param confirmText
     */
    public static void showDialog(Context context, String message, String confirmText, DialogListener dialogListener) {
        // Only the message and the confirm label are filled in. An empty confirmText keeps the
        // layout's own label.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_message, null);
        dialog.setContentView(inflate);
        TextView title = dialog.findViewById(R.id.tv_dialog_title);
        TextView content = dialog.findViewById(R.id.tv_dialog_message);
        content.setText(message);
        Button confirm = dialog.findViewById(R.id.btn_dialog_confirm);
        if (StringUtils.isNotEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here. The listener receives it and decides whether
                // to close it.
                dialogListener.onClick(dialog);
            }
        });
        dialog.show();
    }

    public static void showDialogVerify(Context context, DialogVerifyListener dialogListener) {
        // Touches outside cannot close it. The close icon, the confirm button and the terms link
        // each report to the listener.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_verify, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        ImageView iv_dialog_close = dialog.findViewById(R.id.iv_dialog_close);
        ClearEditText editText = dialog.findViewById(R.id.ed_dialog_import);
        TextView tv_dialogo_stipulation = dialog.findViewById(R.id.tv_dialogo_stipulation);
        Button btn_dialog_confirm = dialog.findViewById(R.id.btn_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the input field itself, so it can read the entered text and
                // choose when to dismiss.
                dialogListener.onClickConfirm(editText,dialog);
            }
        });
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onClickClose(dialog);
            }
        });
        tv_dialogo_stipulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog is passed here, so following the terms link leaves the dialog open.
                dialogListener.onClickStipulation();
            }
        });
        dialog.show();
    }

    /**
     * 中奖记录查看弹窗
     * @param context
     */
    public static void showPrizeDialog(Context context, PrizeMoudle2 prizeMoudle2) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_ida_prize, null);
        dialog.setContentView(inflate);
        TextView tv_platinum = dialog.findViewById(R.id.tv_platinum);
        TextView tv_morgon = dialog.findViewById(R.id.tv_morgon);
        TextView tv_silver_dragon = dialog.findViewById(R.id.tv_silver_dragon);
        TextView tv_copper_dragon = dialog.findViewById(R.id.tv_copper_dragon);
        dialog.show();
    }

    /**
     * 通用按钮弹窗
     *
     * @param context
     */
    public static void showConfirmDialog(Context context, String title, String message, DialogListener dialogListener) {
        // Cancel is handled here by dismissing. Confirm goes to the listener, which has to
        // dismiss.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_confirm_cancle, null);
        dialog.setContentView(inflate);
        Button confirm = dialog.findViewById(R.id.btn_dialog_confirm);
        Button btn_dialog_cancle = dialog.findViewById(R.id.btn_dialog_cancle);
        TextView tv_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_content = dialog.findViewById(R.id.tv_dialog_message);
        // An empty title keeps the layout's default title. The message is always set, even when
        // empty.
        if (StringUtils.isNotEmpty(title)) {
            tv_title.setText(title);
        }
        tv_content.setText(message);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onClick(dialog);
            }
        });
        btn_dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside touches are ignored and only the two buttons
        // can close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each button becomes visible only when its text is non-empty. With empty text it keeps
     * whatever visibility the layout gives it.
     */
    public static void showDialog(Context context, String title, String message, String confirmText, String cancleText, LoginDialogLister dialogListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_fragment_error2, null);
        dialog.setContentView(inflate);
        TextView textView = dialog.findViewById(R.id.tv_title);
        if (StringUtils.isNotEmpty(title)) {
            textView.setText(title);
        }
        TextView messagetextview = dialog.findViewById(R.id.tv_exception_tip);
        if (StringUtils.isNotEmpty(message)) {
            messagetextview.setText(message);
        }
        Button btn_error = dialog.findViewById(R.id.btn_error);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        if (StringUtils.isNotEmpty(cancleText)) {
            btn_cancel.setText(cancleText);
            btn_cancel.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(confirmText)) {
            btn_error.setText(confirmText);
            btn_error.setVisibility(View.VISIBLE);
        }
        btn_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass the dialog to the listener, and neither dismisses it on its
                // own.
                dialogListener.confirm(dialog);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.cancle(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Seconds left in the payment countdown. It is static, so a new showDialogPay call replaces
     * the value that any earlier countdown still reads.
     */
    private static int time;
    /**
     * Last formatted countdown message. It is set before the first tick so the tick's null check
     * passes.
     */
    private static String mMessage;
    /**
     * context must be a BaseActivity, because its handler runs the countdown. Any other Context
     * type fails the cast when the first tick is scheduled.
     */
    public static void showDialogPay(Context context, String title, String confirmText, String cancleText, LoginDialogLister dialogListener,int time) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_fragment_error, null);
        dialog.setContentView(inflate);
        TextView textView = dialog.findViewById(R.id.tv_title);
            // The title is set even when null or empty, unlike the other variants.
            textView.setText(title);
        final TextView messagetextview = dialog.findViewById(R.id.tv_exception_tip);
        final Button btn_error = dialog.findViewById(R.id.btn_error);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        // The cancel button is always shown here, whatever cancleText holds.
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(cancleText);
        btn_error.setText(confirmText);
        btn_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.confirm(dialog);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.cancle(dialog);
            }
        });

        // Seeds the shared counter from the argument before the first tick is posted.
        DialogUtil.time =time;
        // This first message is only stored, not shown. The message view keeps the layout's text
        // until the first tick one second later.
        mMessage = context.getString(R.string.lose_efficacy_count_down, "23分59分59秒");
        ((BaseActivity)context).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 每秒刷新倒计时，到时关闭弹窗并结束页面
                if (!dialog.isShowing()) {
                    // A dismissed dialog ends the loop, since no further tick is posted.
                    return;
                }
                // Worked example with time 3: ticks at 1s, 2s and 3s show 3, 2 and 1 and leave the
                // counter at 0. The tick at 4s then dismisses the dialog and finishes the current
                // activity.
                if (DialogUtil.time <= 0) {
                    dialog.dismiss();
                    ActivityManagerApplication.finishActivity();
                    return;
                }else
                if (mMessage ==null){
                    return;
                }
                // The remaining seconds are formatted and shown before the counter is decremented.
                String secToTime = TimeUtil.secToTime(DialogUtil.time);
                mMessage = context.getString(R.string.lose_efficacy_count_down, secToTime);
                messagetextview.setText(mMessage);
                DialogUtil.time--;
                ((BaseActivity)context).getHandler().postDelayed(this, 1000);
            }
        }, 1000);
        // Not cancelable, so only the two buttons or the countdown close it.
        dialog.setCancelable(false);
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Shows the privacy agreement. It is non-cancelable, so the user must pick one of its two
     * buttons.
     */
    public static void showConfirmPopupWindowNew(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.popupwindow_agreement_new, null);
        dialog.setContentView(inflate);
        IntroductionVoBean introductionVoBean = null;
        // A cached IntroductionVoBean stored in Hawk under privacy_policy_data supplies the title
        // and the HTML body.
        if (Hawk.contains("privacy_policy_data")) {
            introductionVoBean = Hawk.get("privacy_policy_data");
        }
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_content2 = dialog.findViewById(R.id.tv_content2);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        // The cached text is applied only when present and when PreferenceConfig.isFirst() is
        // false. Otherwise the layout's own title and text stay.
        if (introductionVoBean != null&&!PreferenceConfig.isFirst()) {
            tv_title.setText(introductionVoBean.getTitle());
            tv_content.setText(Html.fromHtml(introductionVoBean.getContent()));
        }
        StringUtils.readNew(tv_content2);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining still clears the first-run flag but leaves the privacy agreement
                // unset.
                PreferenceConfig.setFirst(false);
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            PreferenceConfig.setFirst(false);
            // Accepting records both flags, then calls initUmeng on the application instance.
            PreferenceConfig.setAgreePrivacyPolicy(true);
            MyApplication.getInstance().initUmeng();
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Two-button callback. Each method receives the dialog, and closing it is the implementer's
     * job.
     */
    public interface LoginDialogLister {
        void confirm(Dialog dialog);

        void cancle(Dialog dialog);
    }

    public interface DialogListener {
        void onClick(Dialog dialog);

    }

    /**
     * Callbacks for showDialogVerify. Only onClickConfirm receives the input field.
     */
    public interface DialogVerifyListener {
        void onClickConfirm(ClearEditText editText,Dialog dialog);
        void onClickClose(Dialog dialog);
        void onClickStipulation();

    }
}
