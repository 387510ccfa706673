/*
 * Wires the activity's five view fields to views found by id in a source view, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set. Each lookup is required: a missing or wrongly typed
 * view makes it fail, and the quoted field name appears in the error.
 */
package com.quarovan.ida.contract.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class VideoListDetailActivity_ViewBinding implements Unbinder {
  private VideoListDetailActivity target;

  public VideoListDetailActivity_ViewBinding(VideoListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListDetailActivity_ViewBinding(VideoListDetailActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'mSearchButton'", ImageButton.class);
    target.mBackbutton = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackbutton'", ImageButton.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.common_toolbars, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoListDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws; the local copy lets the
    // fields be cleared after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSearchButton = null;
    target.mBackbutton = null;
    target.mRelativeLayout = null;
  }
}
