/*
 * Looks up the two toolbar icons and three layout containers, stores them in the activity's
 * fields, and sends debounced taps on either icon to the activity's onClick with the tapped view.
 * The one-argument constructor uses the decor view as the search root; unbind nulls all fields,
 * removes both listeners, and throws if called twice.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAHonorPicDetailAct_ViewBinding implements Unbinder {
  private IDAHonorPicDetailAct target;

  private View viewToolbarIvWeb;

  private View viewToolbarIvShare;

  public IDAHonorPicDetailAct_ViewBinding(IDAHonorPicDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDAHonorPicDetailAct_ViewBinding(IDAHonorPicDetailAct target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_web, "field 'toolbarIcon1' and method 'onClick'");
    target.toolbarIcon1 = Utils.castView(view, R.id.toolbar_iv_web, "field 'toolbarIcon1'", ImageView.class);
    viewToolbarIvWeb = view;
    // The tapped view is passed to onClick, so one handler tells the web icon from the share icon
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_share, "field 'toolbarIcon2' and method 'onClick'");
    target.toolbarIcon2 = Utils.castView(view, R.id.toolbar_iv_share, "field 'toolbarIcon2'", ImageView.class);
    viewToolbarIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers are only bound, with no listeners, so unbind just nulls them.
    target.mRelLayout = Utils.findRequiredViewAsType(source, R.id.rl_ida_layout, "field 'mRelLayout'", ConstraintLayout.class);
    target.mRelView = Utils.findRequiredViewAsType(source, R.id.rl_ida_content, "field 'mRelView'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IDAHonorPicDetailAct target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIcon1 = null;
    target.toolbarIcon2 = null;
    target.mRelLayout = null;
    target.mRelView = null;
    target.mFrameLayout = null;

    // Each stored icon view drops its listener so it no longer holds the activity.
    viewToolbarIvWeb.setOnClickListener(null);
    viewToolbarIvWeb = null;
    viewToolbarIvShare.setOnClickListener(null);
    viewToolbarIvShare = null;
  }
}
