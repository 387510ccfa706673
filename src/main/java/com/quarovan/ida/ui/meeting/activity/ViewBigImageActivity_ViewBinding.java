/*
 * Connects the pager and counter fields of ViewBigImageActivity to views in its layout by id, and
 * unbind clears them again. Both views are required, so a layout missing either id fails when the
 * binding is constructed.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.viewbigimage.HackyViewPager;

public class ViewBigImageActivity_ViewBinding implements Unbinder {
  private ViewBigImageActivity target;

  public ViewBigImageActivity_ViewBinding(ViewBigImageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewBigImageActivity_ViewBinding(ViewBigImageActivity target, View source) {
    this.target = target;

    target.veryImageViewpager = Utils.findRequiredViewAsType(source, R.id.very_image_viewpager, "field 'veryImageViewpager'", HackyViewPager.class);
    target.veryImageViewpagerText = Utils.findRequiredViewAsType(source, R.id.very_image_viewpager_text, "field 'veryImageViewpagerText'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewBigImageActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both fields are null, so code that checks them can tell the views are gone.
    target.veryImageViewpager = null;
    target.veryImageViewpagerText = null;
  }
}
