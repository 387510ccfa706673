/*
 * Binds InsurancecInfotivity's fields to views found under a root view, and sends clicks on both
 * the back and share icons to onViewClicked, which tells them apart by view id. Both click
 * listeners are debouncing ones. The one-argument constructor binds against the window's decor
 * view. unbind sets the fields to null and detaches both click listeners; a second call throws
 * IllegalStateException.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class InsurancecInfotivity_ViewBinding implements Unbinder {
  private InsurancecInfotivity target;

  /**
   * Holds the back icon view so that unbind can detach its click listener; the next field does the
   * same for the share icon.
   */
  private View view7f0802fb;

  private View view7f0802ff;

  public InsurancecInfotivity_ViewBinding(InsurancecInfotivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsurancecInfotivity_ViewBinding(final InsurancecInfotivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_insurance_back, "field 'mIvInsuranceBack' and method 'onViewClicked'");
    target.mIvInsuranceBack = Utils.castView(view, R.id.iv_insurance_back, "field 'mIvInsuranceBack'", ImageView.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so that the switch in onViewClicked can choose between
        // finishing and sharing by its id.
        target.onViewClicked(p0);
      }
    });
    // As with the back icon, a missing share icon makes binding throw, with a message naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_insurance_share, "field 'mIvInsuranceShare' and method 'onViewClicked'");
    target.mIvInsuranceShare = Utils.castView(view, R.id.iv_insurance_share, "field 'mIvInsuranceShare'", ImageView.class);
    view7f0802ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_insurance, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.insurance_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsurancecInfotivity target = this.target;
    // target is set to null just below, so a repeated unbind fails here instead of clearing fields
    // on a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvInsuranceBack = null;
    target.mIvInsuranceShare = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their references to the activity held through target.
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
  }
}
