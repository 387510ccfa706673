/*
 * Binds LecturerPdfVpFragment's tab layout and view pager fields to views found by id in the
 * inflated layout, and nulls them again on unbind.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class LecturerPdfVpFragment_ViewBinding implements Unbinder {
  private LecturerPdfVpFragment target;

  @UiThread
  public LecturerPdfVpFragment_ViewBinding(LecturerPdfVpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerPdfVpFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
