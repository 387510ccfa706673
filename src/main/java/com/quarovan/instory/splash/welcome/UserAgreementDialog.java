/*
 * Consent dialog for the user agreements. setContentView sizes the window, applies immersive
 * flags, turns the two agreement titles into tappable links and connects both buttons to onClick.
 * Confirming runs the listener given to setPositiveButton and then dismisses. Declining only shows
 * an error toast and keeps the dialog open.
 */
package com.quarovan.instory.splash.welcome;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.component.text.IMUIURLSpan;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class UserAgreementDialog extends BaseDialogFragment implements View.OnClickListener {

    private IMUIShareButton positiveButton;

    private TextView negativeButton;

    private TextView agreementContentView;

    /**
     * Set through setPositiveButton; when null, confirming only dismisses.
     */
    private View.OnClickListener confirmListener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    protected void setContentView(final View source) {
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        int windowMargin = getResources().getDimensionPixelSize(R.dimen.dp_48);
        // Leaves a dp_48 margin on each side; for example, a 1080 px wide display with a 144 px
        // margin gives 792 px.
        setWidth(windowWidth - (windowMargin * 2));
        // Any exception while applying the immersive flags is printed, and the view setup below
        // still runs.
        try {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            TextView mAgreementTitle = source.findViewById(R.id.agreementTitle);
            agreementContentView = source.findViewById(R.id.agreementContent);
            positiveButton = source.findViewById(R.id.positiveBtn);
            negativeButton = source.findViewById(R.id.negativeBtn);

            if (agreementContentView != null) {
                setAgreementSpans(agreementContentView);
            }

            bindClickListeners();
        }

    }

    protected void setAgreementSpans(final TextView agreementContentView) {
        String mAppName = getContext().getString(R.string.app_name);
        String userAgreement1 = getContext().getString(R.string.app_user_agreement1);
        String userAgreement2 = getContext().getString(R.string.app_user_agreement2);
        String agreementContent = getContext().getString(R.string.app_agreement_text2, mAppName, userAgreement1, userAgreement2);

        SpannableString msp = new SpannableString(agreementContent);
        IMUIURLSpan mSpan1 = new IMUIURLSpan(WebViewActivity.buildTypeUri("userAgreement1"));
        IMUIURLSpan mSpan2 = new IMUIURLSpan(WebViewActivity.buildTypeUri("userAgreement2"));

        // Each title is found together with its 《 》 brackets, and the span covers the title length
        // plus 2 so the brackets are part of the link; a 4-character title at index 10 spans 10 to
        // 16. The formatted text must contain each bracketed title, or indexOf gives -1 and
        // setSpan rejects the range.
        int index1 = agreementContent.indexOf("《" + userAgreement1 + "》");
        int index2 = agreementContent.indexOf("《" + userAgreement2 + "》");
        msp.setSpan(mSpan1, index1, index1 + userAgreement1.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(mSpan2, index2, index2 + userAgreement2.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the URL spans respond to taps; a highlight colour of 0 is
        // transparent, which hides the tap highlight.
        agreementContentView.setMovementMethod(new LinkMovementMethod());
        agreementContentView.setHighlightColor(0);
        agreementContentView.setText(msp);
    }

    private void bindClickListeners() {
        if (null != positiveButton) {
            positiveButton.setOnClickListener(this);
        }
        if (null != negativeButton) {
            negativeButton.setOnClickListener(this);
        }
    }

    /**
     * The text argument is not used; the label comes from the layout.
     */
    public UserAgreementDialog setPositiveButton(CharSequence text, View.OnClickListener l) {
        confirmListener = l;
        return this;
    }

    /**
     * Neither argument is stored; what declining does is fixed in onClick.
     */
    public UserAgreementDialog setNegativeButton(CharSequence text, View.OnClickListener l) {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.negativeBtn) {
            ToastHelper.showError(R.string.app_agreement_text3);
        } else if (id == R.id.positiveBtn) {
            if (null != confirmListener) {
                confirmListener.onClick(v);
            }
            // Dismissed after the listener runs, so the caller's code starts while the dialog is
            // still showing.
            dismiss();
        }
    }
}
