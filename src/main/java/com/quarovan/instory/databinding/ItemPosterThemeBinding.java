/*
 * Binds the item_poster_theme layout, whose LinearLayout root holds a ConstraintLayout, an
 * ImageView, a LinearLayout and three TextViews. inflate builds the tree and calls bind, which
 * finds the six children in a fixed order. bind stops at the first absent child with a
 * NullPointerException that names its ID. Once all six are found, bind casts the root and passes
 * everything to the private constructor, so each public field is non-null and points into the tree
 * from getRoot.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemPosterThemeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The assignment in bind checks the type, so a view with this ID that is not a
     * ConstraintLayout makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutPic;

    @NonNull
    public final ImageView ivPosterPic;

    @NonNull
    public final LinearLayout llPosterAuthor;

    @NonNull
    public final TextView tvPosterAuthor;

    @NonNull
    public final TextView tvPosterDescribe;

    @NonNull
    public final TextView tvPosterThemeTitle;

    private ItemPosterThemeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayoutPic, @NonNull ImageView ivPosterPic,
            @NonNull LinearLayout llPosterAuthor, @NonNull TextView tvPosterAuthor,
            @NonNull TextView tvPosterDescribe, @NonNull TextView tvPosterThemeTitle) {
        this.rootView = rootView;
        this.constraintLayoutPic = constraintLayoutPic;
        this.ivPosterPic = ivPosterPic;
        this.llPosterAuthor = llPosterAuthor;
        this.tvPosterAuthor = tvPosterAuthor;
        this.tvPosterDescribe = tvPosterDescribe;
        this.tvPosterThemeTitle = tvPosterThemeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPosterThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosterThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so that the inflated root, not parent, comes back to be
        // bound. The manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_poster_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosterThemeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        // Each lookup below follows the same steps: set id, find, break on null. For example, if
        // iv_poster_pic is missing, constraintLayout_pic has already been found, id is
        // R.id.iv_poster_pic at the break, and no later lookups run.
        missingId: {
            id = R.id.constraintLayout_pic;
            ConstraintLayout constraintLayoutPic = rootView.findViewById(R.id.constraintLayout_pic);
            if (constraintLayoutPic == null) {
                break missingId;
            }

            id = R.id.iv_poster_pic;
            ImageView ivPosterPic = rootView.findViewById(R.id.iv_poster_pic);
            if (ivPosterPic == null) {
                break missingId;
            }

            id = R.id.ll_poster_author;
            LinearLayout llPosterAuthor = rootView.findViewById(R.id.ll_poster_author);
            if (llPosterAuthor == null) {
                break missingId;
            }

            id = R.id.tv_poster_author;
            TextView tvPosterAuthor = rootView.findViewById(R.id.tv_poster_author);
            if (tvPosterAuthor == null) {
                break missingId;
            }

            id = R.id.tv_poster_describe;
            TextView tvPosterDescribe = rootView.findViewById(R.id.tv_poster_describe);
            if (tvPosterDescribe == null) {
                break missingId;
            }

            id = R.id.tv_poster_theme_title;
            TextView tvPosterThemeTitle = rootView.findViewById(R.id.tv_poster_theme_title);
            if (tvPosterThemeTitle == null) {
                break missingId;
            }

            // The cast follows all six lookups, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemPosterThemeBinding((LinearLayout) rootView, constraintLayoutPic,
                    ivPosterPic, llPosterAuthor, tvPosterAuthor, tvPosterDescribe,
                    tvPosterThemeTitle);
        }
        // Resolves the failing ID to a name such as package:id/tv_poster_describe for the message.
        // An ID without a name makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
