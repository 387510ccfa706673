/*
 * Binds the splash screen's views to the activity's fields and sends taps on the countdown label
 * and on the enter button to the same handler. The views are looked up by id under the given root,
 * and each must exist with the expected type. The two clickable views are kept so that unbind can
 * remove their listeners after it clears the fields. A second call to unbind throws.
 */
package com.quarovan.ida.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.EmptyControlVideo;
import com.youth.banner.Banner;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view1550;

  private View view1345;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Roots the lookup at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views call onViewClicked, so skipping and entering leave the splash in the
    // same way.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view1550 = view;
    // The debouncing listener stops one rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", SurfaceView.class);
    target.mBinner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBinner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onViewClicked'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    view1345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EmptyControlVideo.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mVideo = null;
    target.mBinner = null;
    target.mTvEnter = null;
    target.videoPlayer = null;

    // Both listeners are removed here because clearing the fields leaves them attached to the
    // views.
    view1550.setOnClickListener(null);
    view1550 = null;
    view1345.setOnClickListener(null);
    view1345 = null;
  }
}
