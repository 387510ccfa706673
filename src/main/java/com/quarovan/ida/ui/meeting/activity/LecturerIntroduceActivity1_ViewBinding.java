/*
 * Binds LecturerIntroduceActivity1's tab strip, pager and toolbar right icon by id, searching the
 * window's decor view when no source view is given. unbind clears those fields and the stored
 * target, and it throws if called a second time.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class LecturerIntroduceActivity1_ViewBinding implements Unbinder {
  private LecturerIntroduceActivity1 target;

  public LecturerIntroduceActivity1_ViewBinding(LecturerIntroduceActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public LecturerIntroduceActivity1_ViewBinding(LecturerIntroduceActivity1 target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, naming the
    // field in the error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mToolbarIvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_right, "field 'mToolbarIvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    LecturerIntroduceActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbarIvRight = null;
  }
}
