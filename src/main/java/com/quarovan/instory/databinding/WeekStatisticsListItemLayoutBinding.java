/*
 * Binds the views of a weekly statistics list item: a ConstraintLayout root holding four TextViews
 * for count, description, label and title. Both inflate overloads end in bind. bind resolves the
 * children in a fixed order and stops at the first one that is absent, so every constructed
 * binding has all four fields non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class WeekStatisticsListItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvCount;

    public final TextView tvDesc;

    public final TextView tvLabel;

    public final TextView tvTitle;

    private WeekStatisticsListItemLayoutBinding(ConstraintLayout rootView, TextView tvCount,
            TextView tvDesc, TextView tvLabel, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WeekStatisticsListItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeekStatisticsListItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout params resolve against it. The view is attached
        // by hand afterwards, so bind gets the item root rather than the parent.
        View root = inflater.inflate(R.layout.week_statistics_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekStatisticsListItemLayoutBinding bind(View rootView) {
        int id;
        // Lookups run in the order count, desc, label, title. If both tv_count and tv_title are
        // absent, only tv_count is reported, because the first failure breaks out of the block.
        missingId:
        {
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                id = R.id.tv_count;
                break missingId;
            }
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                id = R.id.tv_desc;
                break missingId;
            }
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                id = R.id.tv_label;
                break missingId;
            }
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // The cast relies on the layout's root being a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new WeekStatisticsListItemLayoutBinding((ConstraintLayout) rootView, tvCount,
                    tvDesc, tvLabel, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
