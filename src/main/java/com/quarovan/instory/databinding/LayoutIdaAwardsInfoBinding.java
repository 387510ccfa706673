/*
 * Provides typed references to twenty-two views in a LinearLayout-rooted layout. These are two
 * question groups, each a plain View plus an ImageView; tvIdaYear and tvApplyEntime; two
 * RelativeLayout award blocks, each with status, editor, remark and pay-state TextViews; and a
 * RelativeLayout user block with its own remark, status and editor TextViews. The inflate
 * overloads and bind are the entry points, and all of them end in bind. Its ordered id lookup
 * supplies the array that the private constructor unpacks by index.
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
 * Holds the views of layout_ida_awards_info that have an id.
 */
public final class LayoutIdaAwardsInfoBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout llRemark;

    @NonNull
    public final android.widget.LinearLayout llQuestion;

    /**
     * layotuQuestion1 and layotuQuestion2 are typed as plain View, so their casts accept any view
     * class, while the ImageView slots next to them must hold ImageViews.
     */
    @NonNull
    public final android.view.View layotuQuestion1;

    @NonNull
    public final android.widget.ImageView ivQuestion1;

    @NonNull
    public final android.view.View layotuQuestion2;

    @NonNull
    public final android.widget.ImageView ivQuestion2;

    @NonNull
    public final android.widget.TextView tvIdaYear;

    @NonNull
    public final android.widget.TextView tvApplyEntime;

    @NonNull
    public final android.widget.RelativeLayout rlAwards1;

    @NonNull
    public final android.widget.TextView tvVerifyStatus;

    @NonNull
    public final android.widget.TextView tvAward1Editor;

    @NonNull
    public final android.widget.TextView tvAward1Remark;

    @NonNull
    public final android.widget.TextView tvPayState1;

    @NonNull
    public final android.widget.RelativeLayout rlAwards2;

    @NonNull
    public final android.widget.TextView tvVerifyStatus2;

    @NonNull
    public final android.widget.TextView tvAward2Editor;

    @NonNull
    public final android.widget.TextView tvAward2Remark;

    @NonNull
    public final android.widget.TextView tvPayState2;

    @NonNull
    public final android.widget.RelativeLayout rlUser;

    @NonNull
    public final android.widget.TextView tvUserRemark;

    @NonNull
    public final android.widget.TextView tvUserVerifyStatus;

    @NonNull
    public final android.widget.TextView tvEditorUser;

    /**
     * Indices follow bind's id order: the first award block is views[8] to [12], the second
     * views[13] to [17], and the user block views[18] to [21]. Moving an id in bind shifts these
     * ranges.
     */
    private LayoutIdaAwardsInfoBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.llRemark = (android.widget.LinearLayout) views[0];
        this.llQuestion = (android.widget.LinearLayout) views[1];
        this.layotuQuestion1 = (android.view.View) views[2];
        this.ivQuestion1 = (android.widget.ImageView) views[3];
        this.layotuQuestion2 = (android.view.View) views[4];
        this.ivQuestion2 = (android.widget.ImageView) views[5];
        this.tvIdaYear = (android.widget.TextView) views[6];
        this.tvApplyEntime = (android.widget.TextView) views[7];
        this.rlAwards1 = (android.widget.RelativeLayout) views[8];
        this.tvVerifyStatus = (android.widget.TextView) views[9];
        this.tvAward1Editor = (android.widget.TextView) views[10];
        this.tvAward1Remark = (android.widget.TextView) views[11];
        this.tvPayState1 = (android.widget.TextView) views[12];
        this.rlAwards2 = (android.widget.RelativeLayout) views[13];
        this.tvVerifyStatus2 = (android.widget.TextView) views[14];
        this.tvAward2Editor = (android.widget.TextView) views[15];
        this.tvAward2Remark = (android.widget.TextView) views[16];
        this.tvPayState2 = (android.widget.TextView) views[17];
        this.rlUser = (android.widget.RelativeLayout) views[18];
        this.tvUserRemark = (android.widget.TextView) views[19];
        this.tvUserVerifyStatus = (android.widget.TextView) views[20];
        this.tvEditorUser = (android.widget.TextView) views[21];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAwardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAwardsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; the root joins the parent solely through the
        // addView below.
        View root = inflater.inflate(R.layout.layout_ida_awards_info, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAwardsInfoBinding bind(@NonNull View rootView) {
        // Twenty-two ids; for example R.id.rl_user at 18 becomes rlUser, and R.id.tv_editor_user
        // at 21 becomes tvEditorUser.
        int[] ids = {R.id.ll_remark, R.id.ll_question, R.id.layotu_question1, R.id.iv_question1, R.id.layotu_question2, R.id.iv_question2, R.id.tv_ida_year, R.id.tv_apply_entime, R.id.rl_awards1, R.id.tv_verify_status, R.id.tv_award1_editor, R.id.tv_award1_remark, R.id.tv_pay_state1, R.id.rl_awards2, R.id.tv_verify_status2, R.id.tv_award2_editor, R.id.tv_award2_remark, R.id.tv_pay_state2, R.id.rl_user, R.id.tv_user_remark, R.id.tv_user_verify_status, R.id.tv_editor_user};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing id stops binding with a NullPointerException naming that
                // resource.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // The cast fails with ClassCastException if rootView is not a LinearLayout.
        return new LayoutIdaAwardsInfoBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
