/*
 * Shows a centered agreement prompt in a PopupWindow as soon as it is constructed; the View
 * subclass itself only carries the context and the callback. The message text gets a red prefix
 * and a tappable span that opens the agreement page in a web screen. While the popup is open the
 * host activity window is dimmed, and the dismiss listener restores full opacity. Cancel hands the
 * popup to the caller's ViewListener, while confirm just dismisses it.
 */
package com.quarovan.ida.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.util.IntentUtil;

public class AgreementPopwindow extends View {
    /**
     * Kept so the dismiss listener can undim the same window; it must be an Activity, because
     * setBackgroundAlpha casts it.
     */
    private Context mContext;
    private ViewListener mViewListener;

    /**
     * Builds and shows the popup at once; parent only supplies the window to attach to, and
     * divisonBean may be null.
     */
    public AgreementPopwindow(Context context, View parent, DivisonBean divisonBean, ViewListener viewListener) {
        super(context);
        this.mContext = context;
        mViewListener = viewListener;
        initView(context, parent, divisonBean);
    }


    private void initView(final Context context, View view, final DivisonBean divisonBean) {
        View contentView = View.inflate(context, R.layout.popwindow_agreement_ticket, null);
        TextView tv_message = contentView.findViewById(R.id.tv_dialog_message);
        Button btn_dialog_cancle = contentView.findViewById(R.id.btn_dialog_cancle);
        Button btn_dialog_confirm = contentView.findViewById(R.id.btn_dialog_confirm);
        // The span ranges below are fixed character offsets into this string resource, so its text
        // in every locale must be at least 56 characters long or setSpan throws
        // IndexOutOfBoundsException; characters 46 to 55 become the link and 0 to 35 turn red.
        SpannableString spannableString = new SpannableString(context.getString(R.string.ticket_transfer_hint2));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link styling without calling super, so the link is drawn in
                // main_blue without the usual underline.
                ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.main_blue));
            }

            @Override
            public void onClick(View widget) {
                // With no agreement data the tap only shows a toast and opens nothing.
                if (divisonBean == null) {
                    ToastUtils.showShort(context.getString(R.string.ticket_transfer_hint8));
                    return;
                }
                ShareModel shareModel = new ShareModel();
                shareModel.setUrl(divisonBean.getAssignmentAgreementUrl());
                shareModel.setTitle(divisonBean.getAssignmentAgreementHighlightTitle());
                shareModel.setShare(false);
                IntentUtil.startActivity(Webview2Activity.class, shareModel);
            }
        }, 46, 56, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,36,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_message.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景色
        // Dims the window before showing; only the dismiss listener sets alpha back to 1, so every
        // close path, including the cancel listener, must end in dismiss() for the dim to clear.
        setBackgroundAlpha(0.3f, context);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        btn_dialog_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // Does not dismiss here; the listener receives the popup and decides whether to
               // close it.
               mViewListener.disAgress(popupWindow);
            }
        });

        btn_dialog_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal fires poponDismissListener, which restores the window alpha.
                popupWindow.dismiss();
            }
        });
    }

    public interface ViewListener {
        void disAgress(PopupWindow popwindow);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss(){
            setBackgroundAlpha(1f,mContext);
        }
    }

    /**
     * Changes the alpha of the whole activity window, 0.3 to dim and 1 to restore; the cast throws
     * ClassCastException if mContext is not an Activity.
     */
    public static void setBackgroundAlpha(float alpha, Context mContext) {
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The attributes are written back because editing the returned LayoutParams alone does not
        // update the window.
        activity.getWindow().setAttributes(lp);
    }
}
