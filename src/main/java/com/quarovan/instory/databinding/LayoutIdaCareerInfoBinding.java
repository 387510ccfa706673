/*
 * Inflates or binds the layout_ida_career_info tree and gives typed access to thirty of its child
 * views. Inflate builds the tree and passes it to bind. Bind looks up each id under the root, in
 * one fixed order, and hands the found views to the private constructor, which casts each one into
 * its public field. Every id is required, so a layout that lacks any of them fails inside bind and
 * not later, when a field is used. Callers reach the root LinearLayout through getRoot.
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
 * Holds the views of layout_ida_career_info that have an id.
 */
public final class LayoutIdaCareerInfoBinding implements ViewBinding {
    /**
     * Bind casts the passed root to LinearLayout, so a layout whose root is another type fails
     * there with ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText etBranch;

    @NonNull
    public final android.view.View v4;

    @NonNull
    public final android.widget.EditText etDepartment;

    @NonNull
    public final android.view.View v5;

    @NonNull
    public final android.widget.EditText etCommunications;

    @NonNull
    public final android.view.View v6;

    @NonNull
    public final android.widget.EditText etRank;

    @NonNull
    public final android.view.View v7;

    @NonNull
    public final android.widget.EditText etAgentNumber;

    @NonNull
    public final android.view.View v9;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.LinearLayout llIdaBranch;

    @NonNull
    public final android.widget.LinearLayout llIdaDepartment;

    @NonNull
    public final android.widget.LinearLayout llIdaAgentNumber;

    @NonNull
    public final android.view.View vVAgentNumbers;

    @NonNull
    public final android.widget.LinearLayout llIdaCity;

    @NonNull
    public final android.widget.TextView tvBranch;

    @NonNull
    public final android.view.View vBranch;

    @NonNull
    public final android.widget.TextView tvDepartment;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.TextView tvIntoYear;

    @NonNull
    public final android.view.View v8;

    @NonNull
    public final android.view.View v2;

    @NonNull
    public final android.view.View v3;

    @NonNull
    public final android.widget.LinearLayout llIdaCompanyName;

    @NonNull
    public final android.widget.LinearLayout llIdaCommunications;

    @NonNull
    public final android.widget.LinearLayout llIdaRank;

    @NonNull
    public final android.widget.LinearLayout llIdaIntoYear;

    @NonNull
    public final android.widget.TextView tvCity;

    @NonNull
    public final android.widget.TextView tvCompanyName;

    /**
     * Views must follow the exact order of the ids array in bind: index 0 is et_branch and index
     * 29 is tv_company_name. Reordering one side without the other puts the wrong view into a
     * field or throws ClassCastException. Includes is always empty for this layout and is not
     * read.
     */
    private LayoutIdaCareerInfoBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.etBranch = (android.widget.EditText) views[0];
        this.v4 = (android.view.View) views[1];
        this.etDepartment = (android.widget.EditText) views[2];
        this.v5 = (android.view.View) views[3];
        this.etCommunications = (android.widget.EditText) views[4];
        this.v6 = (android.view.View) views[5];
        this.etRank = (android.widget.EditText) views[6];
        this.v7 = (android.view.View) views[7];
        this.etAgentNumber = (android.widget.EditText) views[8];
        this.v9 = (android.view.View) views[9];
        this.tvRank = (android.widget.TextView) views[10];
        this.llIdaBranch = (android.widget.LinearLayout) views[11];
        this.llIdaDepartment = (android.widget.LinearLayout) views[12];
        this.llIdaAgentNumber = (android.widget.LinearLayout) views[13];
        this.vVAgentNumbers = (android.view.View) views[14];
        this.llIdaCity = (android.widget.LinearLayout) views[15];
        this.tvBranch = (android.widget.TextView) views[16];
        this.vBranch = (android.view.View) views[17];
        this.tvDepartment = (android.widget.TextView) views[18];
        this.tvCountry = (android.widget.TextView) views[19];
        this.tvIntoYear = (android.widget.TextView) views[20];
        this.v8 = (android.view.View) views[21];
        this.v2 = (android.view.View) views[22];
        this.v3 = (android.view.View) views[23];
        this.llIdaCompanyName = (android.widget.LinearLayout) views[24];
        this.llIdaCommunications = (android.widget.LinearLayout) views[25];
        this.llIdaRank = (android.widget.LinearLayout) views[26];
        this.llIdaIntoYear = (android.widget.LinearLayout) views[27];
        this.tvCity = (android.widget.TextView) views[28];
        this.tvCompanyName = (android.widget.TextView) views[29];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters for the root, so its layout_
        // attributes take effect only once the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaCareerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attaching is requested, so the returned view is
        // the layout's own root and not the parent; the parent only supplies layout parameters,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_ida_career_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaCareerInfoBinding bind(@NonNull View rootView) {
        // Position i in this array becomes views[i] in the constructor, so this order is the
        // contract with the field assignments.
        int[] ids = {R.id.et_branch, R.id.v4, R.id.et_department, R.id.v5, R.id.et_communications, R.id.v6, R.id.et_rank, R.id.v7, R.id.et_agent_number, R.id.v9, R.id.tv_rank, R.id.ll_ida_branch, R.id.ll_ida_department, R.id.ll_ida_agent_number, R.id.v_vAgent_numbers, R.id.ll_ida_city, R.id.tv_branch, R.id.v_branch, R.id.tv_department, R.id.tv_country, R.id.tv_into_year, R.id.v8, R.id.v2, R.id.v3, R.id.ll_ida_company_name, R.id.ll_ida_communications, R.id.ll_ida_rank, R.id.ll_ida_into_year, R.id.tv_city, R.id.tv_company_name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches the whole subtree under rootView, including rootView itself,
            // so a matching id at any depth counts.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing id ends the loop, and the message carries that id's resource
                // name so the absent view can be found in the layout.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        return new LayoutIdaCareerInfoBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
