/*
 * Exposes twenty-one views of a LinearLayout-rooted layout as typed fields, among them three
 * EditTexts, two RecyclerViews, a WebView, several LinearLayouts and plain Views. Callers create
 * the root with inflate or supply one to bind. bind resolves every id in a set order and rejects
 * the layout if any is absent, and the private constructor assigns each found view by its index.
 * Adapters, web content and input handling for these views are not set up here; the binding only
 * holds the references.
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
 * Holds the views of layout_ida_award_info_type2 that have an id.
 */
public final class LayoutIdaAwardInfoType2Binding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.EditText etFyp;

    /**
     * vfyp is typed as a plain View, so any view class with that id passes the cast.
     */
    @NonNull
    public final android.view.View vfyp;

    @NonNull
    public final android.widget.EditText etFyc;

    @NonNull
    public final android.view.View v2;

    @NonNull
    public final android.widget.EditText etPolicyNumber;

    @NonNull
    public final android.view.View v3;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDocumentaryEvidence;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDepartmentalStaff;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tvWay;

    @NonNull
    public final android.widget.TextView tvFileHint;

    @NonNull
    public final android.widget.LinearLayout llFile;

    @NonNull
    public final android.widget.LinearLayout llFile2;

    @NonNull
    public final android.webkit.WebView wbAddress;

    @NonNull
    public final android.widget.LinearLayout llFile3;

    @NonNull
    public final android.widget.TextView tvStaffMore;

    @NonNull
    public final android.widget.TextView tvStaff;

    @NonNull
    public final android.widget.TextView tvFyc;

    @NonNull
    public final android.widget.TextView tvFyp;

    @NonNull
    public final android.view.View v1;

    /**
     * Cast targets are tied to position: views[7] and views[8] must be RecyclerViews and views[14]
     * a WebView, because those are the slots of recycler_documentary_evidence,
     * recycler_departmental_staff and wb_address in bind's id array.
     */
    private LayoutIdaAwardInfoType2Binding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.tvTime = (android.widget.TextView) views[0];
        this.etFyp = (android.widget.EditText) views[1];
        this.vfyp = (android.view.View) views[2];
        this.etFyc = (android.widget.EditText) views[3];
        this.v2 = (android.view.View) views[4];
        this.etPolicyNumber = (android.widget.EditText) views[5];
        this.v3 = (android.view.View) views[6];
        this.recyclerDocumentaryEvidence = (androidx.recyclerview.widget.RecyclerView) views[7];
        this.recyclerDepartmentalStaff = (androidx.recyclerview.widget.RecyclerView) views[8];
        this.tv1 = (android.widget.TextView) views[9];
        this.tvWay = (android.widget.TextView) views[10];
        this.tvFileHint = (android.widget.TextView) views[11];
        this.llFile = (android.widget.LinearLayout) views[12];
        this.llFile2 = (android.widget.LinearLayout) views[13];
        this.wbAddress = (android.webkit.WebView) views[14];
        this.llFile3 = (android.widget.LinearLayout) views[15];
        this.tvStaffMore = (android.widget.TextView) views[16];
        this.tvStaff = (android.widget.TextView) views[17];
        this.tvFyc = (android.widget.TextView) views[18];
        this.tvFyp = (android.widget.TextView) views[19];
        this.v1 = (android.view.View) views[20];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAwardInfoType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAwardInfoType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, but with the parent supplied, keeps layout params derived
        // from the parent on the root.
        View root = inflater.inflate(R.layout.layout_ida_award_info_type2, parent, false);
        // parent must be non-null here, because addView is invoked directly on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAwardInfoType2Binding bind(@NonNull View rootView) {
        // Twenty-one ids whose positions equal the constructor's indices; for example R.id.tv_fyc
        // sits at 18 and becomes tvFyc.
        int[] ids = {R.id.tv_time, R.id.et_fyp, R.id.vfyp, R.id.et_fyc, R.id.v2, R.id.et_policy_number, R.id.v3, R.id.recycler_documentary_evidence, R.id.recycler_departmental_staff, R.id.tv1, R.id.tv_way, R.id.tv_file_hint, R.id.ll_file, R.id.ll_file2, R.id.wb_address, R.id.ll_file3, R.id.tv_staff_more, R.id.tv_staff, R.id.tv_fyc, R.id.tv_fyp, R.id.v1};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Any missing id raises NullPointerException naming that resource, so the constructor
            // always receives a fully filled array.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new LayoutIdaAwardInfoType2Binding((android.widget.LinearLayout) rootView, views, includes);
    }
}
