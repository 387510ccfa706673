/*
 * Binds the item_person_conter6 layout: a RelativeLayout root holding two LinearLayouts and one
 * TextView. inflate builds the tree and passes its root to bind. bind looks up the three children
 * in order and fails with a NullPointerException naming the first one missing. Only after all
 * three are found is the root cast and the binding built.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemPersonConter6Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPersonCia;

    @NonNull
    public final LinearLayout llPersonIda;

    @NonNull
    public final TextView tvPersonTiltle2;

    private ItemPersonConter6Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llPersonCia, @NonNull LinearLayout llPersonIda,
            @NonNull TextView tvPersonTiltle2) {
        this.rootView = rootView;
        this.llPersonCia = llPersonCia;
        this.llPersonIda = llPersonIda;
        this.tvPersonTiltle2 = tvPersonTiltle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonConter6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonConter6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root, and parent,
        // when given, only supplies layout params. Passing attachToParent as true requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_person_conter6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonConter6Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        // A break from this block skips the return and leaves id naming the missing view. For
        // example, with ll_person_ida absent, id stays R.id.ll_person_ida and the message ends
        // with :id/ll_person_ida.
        missingId: {
            id = R.id.ll_person_cia;
            LinearLayout llPersonCia = rootView.findViewById(R.id.ll_person_cia);
            if (llPersonCia == null) {
                break missingId;
            }

            id = R.id.ll_person_ida;
            LinearLayout llPersonIda = rootView.findViewById(R.id.ll_person_ida);
            if (llPersonIda == null) {
                break missingId;
            }

            id = R.id.tv_person_tiltle2;
            TextView tvPersonTiltle2 = rootView.findViewById(R.id.tv_person_tiltle2);
            if (tvPersonTiltle2 == null) {
                break missingId;
            }

            // The cast comes last, so a root that is not a RelativeLayout raises
            // ClassCastException only after all three children were found.
            return new ItemPersonConter6Binding((RelativeLayout) rootView, llPersonCia, llPersonIda,
                    tvPersonTiltle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
