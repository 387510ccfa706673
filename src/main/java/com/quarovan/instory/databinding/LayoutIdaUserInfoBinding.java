/*
 * Binds the layout_ida_user_info layout: an ImageView, a RelativeLayout and twelve TextViews are
 * looked up by id under a LinearLayout root and kept in final fields. inflate builds the tree,
 * optionally attaches it to a parent, and hands it to bind. bind is the single point that
 * validates the tree. It throws a NullPointerException naming the first absent id, so a returned
 * binding never has a null field.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIdaUserPic;

    /**
     * The RelativeLayout found under R.id.rl_pic; the root itself is a LinearLayout, so the two
     * types differ.
     */
    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvEditorUser2;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvUserVerifyStatus;

    /**
     * Only bind calls this, after confirming all fourteen children exist.
     */
    private LayoutIdaUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIdaUserPic, @NonNull RelativeLayout rlPic, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvCompany, @NonNull TextView tvEditorUser2, @NonNull TextView tvEmail,
            @NonNull TextView tvInfo, @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull TextView tvUser, @NonNull TextView tvUserVerifyStatus) {
        this.rootView = rootView;
        this.ivIdaUserPic = ivIdaUserPic;
        this.rlPic = rlPic;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCompany = tvCompany;
        this.tvEditorUser2 = tvEditorUser2;
        this.tvEmail = tvEmail;
        this.tvInfo = tvInfo;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvUser = tvUser;
        this.tvUserVerifyStatus = tvUserVerifyStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent contributes only LayoutParams. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_ida_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaUserInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Ids are tried in declaration order and id always holds the one just searched. For
        // example, with tv_company missing, the block breaks after tv1 to tv4 resolve, id is
        // R.id.tv_company, and tv_editor_user2 onward are skipped.
        missingId: {
            id = R.id.iv_ida_user_pic;
            ImageView ivIdaUserPic = rootView.findViewById(id);
            if (ivIdaUserPic == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = rootView.findViewById(id);
            if (rlPic == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_editor_user2;
            TextView tvEditorUser2 = rootView.findViewById(id);
            if (tvEditorUser2 == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // The resource id keeps its mixed-case entry tv_user_verifyStatus, while the field
            // uses camel case.
            id = R.id.tv_user_verifyStatus;
            TextView tvUserVerifyStatus = rootView.findViewById(id);
            if (tvUserVerifyStatus == null) {
                break missingId;
            }

            // Casting the root comes last, so a root of another class throws ClassCastException
            // only once every child was found.
            return new LayoutIdaUserInfoBinding((LinearLayout) rootView, ivIdaUserPic, rlPic, tv1, tv2,
                    tv3, tv4, tvCompany, tvEditorUser2, tvEmail, tvInfo, tvMobile, tvName, tvUser,
                    tvUserVerifyStatus);
        }
        // getResourceName converts the stored int into its readable package:type/entry name for
        // the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
