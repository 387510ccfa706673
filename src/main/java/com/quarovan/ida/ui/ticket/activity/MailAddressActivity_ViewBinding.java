/*
 * Binds MailAddressActivity's annotated fields to views by id, found under the window's decor view
 * or a given root. It wires the three clickable views, toolbar_tv_right, rl_area and rl_area_code,
 * to the one onViewClicked method through DebouncingOnClickListener. Each of the three is kept in
 * its own field so unbind can remove its listener. unbind nulls every bound field, detaches the
 * listeners and drops those references; calling it twice throws.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.AutoRightEditText;

public class MailAddressActivity_ViewBinding implements Unbinder {
    private MailAddressActivity target;

    /**
     * References to the three clicked views, held only so unbind can remove their listeners.
     */
    private View view7f080651;
    private View view7f08051c;
    private View view7f08051d;

    public MailAddressActivity_ViewBinding(MailAddressActivity target) {
        // Uses the decor view as root, so the content view must be set first or a required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    public MailAddressActivity_ViewBinding(final MailAddressActivity target, View source) {
        this.target = target;

        View view;
        // The same view becomes both the field and the click target. The description string goes
        // into the exception if the id is missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onViewClicked'");
        target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        view7f080651 = view;
        // The debouncing listener ignores a click that comes right after another handled click, so
        // a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields with no listener; each lookup throws if its id is missing or has the wrong
        // type.
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", AutoRightEditText.class);
        target.mEtAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'mEtAreaCode'", TextView.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", AutoRightEditText.class);
        target.mEtArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mEtArea'", TextView.class);
        target.mTvhint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvhint'", TextView.class);
        target.mTPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'mTPostCode'", TextView.class);
        target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
        target.mEtPostCode = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'mEtPostCode'", AutoRightEditText.class);
        target.mEtAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'mEtAddress1'", AutoRightEditText.class);
        target.mEtAdress2 = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'mEtAdress2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'mRlAddress1' and method 'onViewClicked'");
        target.mRlAddress1 = Utils.castView(view, R.id.rl_area, "field 'mRlAddress1'", RelativeLayout.class);
        view7f08051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area_code, "field 'mRlAddressCode' and method 'onViewClicked'");
        target.mRlAddressCode = Utils.castView(view, R.id.rl_area_code, "field 'mRlAddressCode'", RelativeLayout.class);
        view7f08051d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlpostCode = Utils.findRequiredViewAsType(source, R.id.rl_post_code, "field 'mRlpostCode'", RelativeLayout.class);
        // Bound as a plain View, so no cast is needed.
        target.mViewline = Utils.findRequiredView(source, R.id.view_line, "field 'mViewline'");
    }

    @Override
    public void unbind() {
        MailAddressActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTvRight = null;
        target.mEtUserName = null;
        target.mEtAreaCode = null;
        target.mEtMobile = null;
        target.mEtArea = null;
        target.mTvhint = null;
        target.mTPostCode = null;
        target.mTv5 = null;
        target.mTv4 = null;
        target.mEtPostCode = null;
        target.mEtAddress1 = null;
        target.mEtAdress2 = null;
        target.mRlAddress1 = null;
        target.mRlAddressCode = null;
        target.mRlpostCode = null;
        target.mViewline = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f080651.setOnClickListener(null);
        view7f080651 = null;
        view7f08051c.setOnClickListener(null);
        view7f08051c = null;
        view7f08051d.setOnClickListener(null);
        view7f08051d = null;
    }
}
