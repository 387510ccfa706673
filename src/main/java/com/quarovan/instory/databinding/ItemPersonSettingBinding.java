/*
 * Binds the item_person_setting layout: a RelativeLayout root with one ImageView and one TextView.
 * bind looks both up by ID in that order, and the first one missing ends bind with a
 * NullPointerException naming it. A returned binding therefore always holds both views.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemPersonSettingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPersonSetting;

    @NonNull
    public final TextView tvPersonSettingName;

    private ItemPersonSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPersonSetting, @NonNull TextView tvPersonSettingName) {
        this.rootView = rootView;
        this.ivPersonSetting = ivPersonSetting;
        this.tvPersonSettingName = tvPersonSettingName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate, so root layout params from the layout file are not applied against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        missingId: {
            // id is assigned before the lookup so that, if iv_person_setting is absent, the throw
            // below reports it. Java's definite-assignment rules also require id to be set before
            // every break, since it is read after the block.
            id = R.id.iv_person_setting;
            ImageView ivPersonSetting = rootView.findViewById(R.id.iv_person_setting);
            if (ivPersonSetting == null) {
                break missingId;
            }

            id = R.id.tv_person_setting_name;
            TextView tvPersonSettingName = rootView.findViewById(R.id.tv_person_setting_name);
            if (tvPersonSettingName == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a wrong root type shows up as
            // ClassCastException, not as a missing ID.
            return new ItemPersonSettingBinding((RelativeLayout) rootView, ivPersonSetting,
                    tvPersonSettingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
