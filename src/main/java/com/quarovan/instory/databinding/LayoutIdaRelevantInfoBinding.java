/*
 * Holds the view tree inflated from layout_ida_relevant_info and exposes six of its children as
 * typed final fields. Both inflate overloads end in bind, which looks each child up by id under
 * the root. The private constructor runs only when every lookup succeeds. The first child that
 * cannot be found raises a NullPointerException naming its resource, and the root must be a
 * LinearLayout.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaRelevantInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFile1;

    @NonNull
    public final LinearLayout llFile2;

    @NonNull
    public final LinearLayout llFile3;

    @NonNull
    public final TextView tv1;

    /**
     * Held as a WebView; findViewById assigns whatever view carries R.id.tv_address to this type,
     * so a view of another class there fails with ClassCastException.
     */
    @NonNull
    public final WebView tvAddress;

    @NonNull
    public final TextView tvFileHint;

    private LayoutIdaRelevantInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFile1,
            @NonNull LinearLayout llFile2, @NonNull LinearLayout llFile3, @NonNull TextView tv1,
            @NonNull WebView tvAddress, @NonNull TextView tvFileHint) {
        this.rootView = rootView;
        this.llFile1 = llFile1;
        this.llFile2 = llFile2;
        this.llFile3 = llFile3;
        this.tv1 = tv1;
        this.tvAddress = tvAddress;
        this.tvFileHint = tvFileHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaRelevantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to resolve against,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaRelevantInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the parent only supplies LayoutParams. Attaching is
        // done explicitly below, which means attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_ida_relevant_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaRelevantInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Each step sets id before searching, so a break leaves id on the absent view. For
        // example, if ll_file1 and ll_file2 resolve but ll_file3 does not, the message names
        // ll_file3 and tv1 onward are never searched.
        missingId: {
            id = R.id.ll_file1;
            LinearLayout llFile1 = rootView.findViewById(id);
            if (llFile1 == null) {
                break missingId;
            }

            id = R.id.ll_file2;
            LinearLayout llFile2 = rootView.findViewById(id);
            if (llFile2 == null) {
                break missingId;
            }

            id = R.id.ll_file3;
            LinearLayout llFile3 = rootView.findViewById(id);
            if (llFile3 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            WebView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_file_hint;
            TextView tvFileHint = rootView.findViewById(id);
            if (tvFileHint == null) {
                break missingId;
            }

            // The root cast runs only after all six children resolved, so a non-LinearLayout root
            // throws ClassCastException, not the missing-view error.
            return new LayoutIdaRelevantInfoBinding((LinearLayout) rootView, llFile1, llFile2, llFile3,
                    tv1, tvAddress, tvFileHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
