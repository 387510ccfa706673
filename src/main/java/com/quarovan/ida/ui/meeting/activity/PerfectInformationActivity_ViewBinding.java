/*
 * Connects PerfectInformationActivity's views and click handlers from a root view, and disconnects
 * them on unbind. The constructor fills the activity's four input fields by id, then routes clicks
 * on the area-code row and the bind button to onViewClicked through ButterKnife's debouncing
 * listener, which filters out rapid repeated clicks. unbind clears those fields and listeners, and
 * a second call throws.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.AutoRightEditText;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
    private PerfectInformationActivity target;

    private View rlAreaCodeView;
    private View btnBindView;

    public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", AutoRightEditText.class);
        target.etAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'etAreaCode'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", AutoRightEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AutoRightEditText.class);
        // The clickable views are kept in fields so unbind can remove their listeners later.
        view = Utils.findRequiredView(source, R.id.rl_area_code, "method 'onViewClicked'");
        rlAreaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
        btnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PerfectInformationActivity target = this.target;
        // A null target marks bindings that are already cleared, so a repeated unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etAreaCode = null;
        target.etMobile = null;
        target.etEmail = null;

        rlAreaCodeView.setOnClickListener(null);
        rlAreaCodeView = null;
        btnBindView.setOnClickListener(null);
        btnBindView = null;
    }
}
