/*
 * Holds twenty-six views from a LinearLayout-rooted layout: TextViews such as tvAwardName and
 * tvAwardMoney, the invoice views llChooseInvoice, etInvoiceNumber and tvInvoiceType, two award
 * ImageViews, and two RelativeLayout pairs, each followed by a verify-status and an editor
 * TextView. inflate builds the root and may attach it to a parent. bind finds every id below the
 * root, throws on the first missing one, and passes the ordered results to the private
 * constructor, which casts each slot to its field type. The id array and the constructor's indices
 * must stay aligned through every change.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
/**
 * Holds the views of layout_ida_awards_info2 that have an id.
 */
public final class LayoutIdaAwardsInfo2Binding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvAwardName;

    @NonNull
    public final android.widget.TextView tvAwardMoney;

    @NonNull
    public final android.widget.LinearLayout llChooseInvoice;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.LinearLayout llInvoice;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvAwardName2;

    @NonNull
    public final android.widget.TextView tvAwardMoney2;

    /**
     * etInvoiceNumber is the only EditText here, so views[8] must be one.
     */
    @NonNull
    public final android.widget.EditText etInvoiceNumber;

    @NonNull
    public final android.widget.TextView tvInvoiceType;

    @NonNull
    public final android.widget.LinearLayout llInvoiceNumber;

    @NonNull
    public final android.widget.ImageView ivIdaAward1Pic;

    @NonNull
    public final android.widget.TextView tvFyc;

    @NonNull
    public final android.widget.TextView tvCasenumber;

    @NonNull
    public final android.widget.TextView tvFee;

    @NonNull
    public final android.widget.TextView tvAward2Name;

    @NonNull
    public final android.widget.TextView tvSubordinates;

    @NonNull
    public final android.widget.ImageView ivIdaAward2Pic;

    /**
     * The four RelativeLayouts occupy views[18], [19], [22] and [23]; in the id order, each pair
     * is followed by its own verify-status and editor TextViews.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAwards1;

    @NonNull
    public final android.widget.RelativeLayout rlAwards1Info;

    @NonNull
    public final android.widget.TextView tvVerifyStatus1;

    @NonNull
    public final android.widget.TextView tvAward1Editor1;

    @NonNull
    public final android.widget.RelativeLayout rlAwards2;

    @NonNull
    public final android.widget.RelativeLayout rlAwards2Info;

    @NonNull
    public final android.widget.TextView tvVerifyStatus2;

    @NonNull
    public final android.widget.TextView tvAward2Editor2;

    /**
     * Slot types by index: 0–1 TextView, 2 LinearLayout, 3 TextView, 4 LinearLayout, 5–7 TextView,
     * 8 EditText, 9 TextView, 10 LinearLayout, 11 ImageView, 12–16 TextView, 17 ImageView, 18–19
     * RelativeLayout, 20–21 TextView, 22–23 RelativeLayout, 24–25 TextView. A layout change that
     * alters any of these types fails here with ClassCastException.
     */
    private LayoutIdaAwardsInfo2Binding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.tvAwardName = (android.widget.TextView) views[0];
        this.tvAwardMoney = (android.widget.TextView) views[1];
        this.llChooseInvoice = (android.widget.LinearLayout) views[2];
        this.tvTotal = (android.widget.TextView) views[3];
        this.llInvoice = (android.widget.LinearLayout) views[4];
        this.tvHint = (android.widget.TextView) views[5];
        this.tvAwardName2 = (android.widget.TextView) views[6];
        this.tvAwardMoney2 = (android.widget.TextView) views[7];
        this.etInvoiceNumber = (android.widget.EditText) views[8];
        this.tvInvoiceType = (android.widget.TextView) views[9];
        this.llInvoiceNumber = (android.widget.LinearLayout) views[10];
        this.ivIdaAward1Pic = (android.widget.ImageView) views[11];
        this.tvFyc = (android.widget.TextView) views[12];
        this.tvCasenumber = (android.widget.TextView) views[13];
        this.tvFee = (android.widget.TextView) views[14];
        this.tvAward2Name = (android.widget.TextView) views[15];
        this.tvSubordinates = (android.widget.TextView) views[16];
        this.ivIdaAward2Pic = (android.widget.ImageView) views[17];
        this.rlAwards1 = (android.widget.RelativeLayout) views[18];
        this.rlAwards1Info = (android.widget.RelativeLayout) views[19];
        this.tvVerifyStatus1 = (android.widget.TextView) views[20];
        this.tvAward1Editor1 = (android.widget.TextView) views[21];
        this.rlAwards2 = (android.widget.RelativeLayout) views[22];
        this.rlAwards2Info = (android.widget.RelativeLayout) views[23];
        this.tvVerifyStatus2 = (android.widget.TextView) views[24];
        this.tvAward2Editor2 = (android.widget.TextView) views[25];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAwardsInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAwardsInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // At this point parent only supplies layout params; attaching waits for the flag check
        // below.
        View root = inflater.inflate(R.layout.layout_ida_awards_info2, parent, false);
        // A true flag needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAwardsInfo2Binding bind(@NonNull View rootView) {
        // Twenty-six ids; for example R.id.tv_award2_name is at 15 and maps to tvAward2Name, and
        // R.id.tv_award2_editor2 is last at 25.
        int[] ids = {R.id.tv_award_name, R.id.tv_award_money, R.id.ll_choose_invoice, R.id.tv_total, R.id.ll_invoice, R.id.tv_hint, R.id.tv_award_name2, R.id.tv_award_money2, R.id.et_invoice_number, R.id.tv_invoice_type, R.id.ll_invoice_number, R.id.iv_ida_award1_pic, R.id.tv_fyc, R.id.tv_casenumber, R.id.tv_fee, R.id.tv_award2_name, R.id.tv_subordinates, R.id.iv_ida_award2_pic, R.id.rl_awards1, R.id.rl_awards1_info, R.id.tv_verify_status1, R.id.tv_award1_editor1, R.id.rl_awards2, R.id.rl_awards2_info, R.id.tv_verify_status2, R.id.tv_award2_editor2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Binding stops at the first absent id and names it in the exception, so no field
                // of a returned binding is ever null.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new LayoutIdaAwardsInfo2Binding((android.widget.LinearLayout) rootView, views, includes);
    }
}
