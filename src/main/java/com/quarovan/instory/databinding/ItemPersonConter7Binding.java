/*
 * Binds the item_person_conter7 layout, whose only required child is a RecyclerView. bind looks it
 * up under the root and, if it is absent, throws a NullPointerException carrying the ID's resource
 * name. Otherwise it casts the root to RelativeLayout and stores both views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemPersonConter7Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This binding sets neither an adapter nor a layout manager on the RecyclerView; it only holds
     * the reference.
     */
    @NonNull
    public final RecyclerView recyclerPersonSetting;

    private ItemPersonConter7Binding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerPersonSetting) {
        this.rootView = rootView;
        this.recyclerPersonSetting = recyclerPersonSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonConter7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonConter7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. Attaching with attachToParent
        // true needs a non-null parent, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_person_conter7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonConter7Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.recycler_person_setting;
            RecyclerView recyclerPersonSetting = rootView.findViewById(R.id.recycler_person_setting);
            if (recyclerPersonSetting == null) {
                break missingId;
            }

            return new ItemPersonConter7Binding((RelativeLayout) rootView, recyclerPersonSetting);
        }
        // Reached only through the break, with id still R.id.recycler_person_setting.
        // getResourceName itself throws Resources.NotFoundException if that ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
