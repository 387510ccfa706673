/*
 * Binds the item_quarterly layout: a LinearLayout root with a RecyclerView and a TextView. bind
 * finds both children by ID, the RecyclerView first, and throws a NullPointerException naming the
 * first missing one. Otherwise it casts the root and stores all three views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemQuarterlyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only holds this view and sets nothing on it, so any adapter or layout manager is
     * left to the code using the binding.
     */
    @NonNull
    public final RecyclerView recyclerQuarterly2;

    @NonNull
    public final TextView tvQuarterlyDate;

    private ItemQuarterlyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerQuarterly2, @NonNull TextView tvQuarterlyDate) {
        this.rootView = rootView;
        this.recyclerQuarterly2 = recyclerQuarterly2;
        this.tvQuarterlyDate = tvQuarterlyDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuarterlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot() to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quarterly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuarterlyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        // Breaking out of this block skips the return, and id still holds the last ID assigned. If
        // only the TextView is missing, id is R.id.tv_quarterly_date, because recycler_quarterly2
        // was found first.
        missingId: {
            id = R.id.recycler_quarterly2;
            RecyclerView recyclerQuarterly2 = rootView.findViewById(R.id.recycler_quarterly2);
            if (recyclerQuarterly2 == null) {
                break missingId;
            }

            id = R.id.tv_quarterly_date;
            TextView tvQuarterlyDate = rootView.findViewById(R.id.tv_quarterly_date);
            if (tvQuarterlyDate == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException rather than a missing-ID error.
            return new ItemQuarterlyBinding((LinearLayout) rootView, recyclerQuarterly2,
                    tvQuarterlyDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
