/*
 * Connects LiveVideoActivity's bound fields and click methods to views in its layout. The
 * constructor looks up each required view by id under the source view, casts it into the matching
 * field, and gives the clickable ones a debouncing listener that forwards to onInjectClick or
 * onInject2Click. Each clickable view is also kept here so unbind can remove its listener. unbind
 * clears every field and listener and works only once.
 */
package com.quarovan.ida.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class LiveVideoActivity_ViewBinding implements Unbinder {
  private LiveVideoActivity target;

  /**
   * Kept apart from the target's fields so unbind can detach listeners; ivBackView has no matching
   * field on the activity.
   */
  private View startPlayIvView;
  private View stopIvView;
  private View playIvView;
  private View stopPlayView;
  private View enlargeIvView;
  private View miniSizeIvView;
  private View parentRlView;
  private View ivShareView;
  private View ivBackView;

  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    // Defaults the search root to the window's decor view so every view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'surfaceView'", SurfaceView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    // Found and cast in two steps because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.start_play_iv, "field 'startPlayIv' and method 'onInjectClick'");
    target.startPlayIv = Utils.castView(view, R.id.start_play_iv, "field 'startPlayIv'", ImageView.class);
    startPlayIvView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_iv, "field 'stopIV' and method 'onInjectClick'");
    target.stopIV = Utils.castView(view, R.id.stop_iv, "field 'stopIV'", ImageView.class);
    stopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onInjectClick'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    // stopPlay forwards to onInjectClick, whose switch has no case for this id.
    view = Utils.findRequiredView(source, R.id.stop_play, "field 'stopPlay' and method 'onInjectClick'");
    target.stopPlay = Utils.castView(view, R.id.stop_play, "field 'stopPlay'", RelativeLayout.class);
    stopPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    // The enlarge icon goes to onInjectClick, which enters full screen.
    view = Utils.findRequiredView(source, R.id.enlarge_iv, "field 'erlargeIv' and method 'onInjectClick'");
    target.erlargeIv = Utils.castView(view, R.id.enlarge_iv, "field 'erlargeIv'", ImageView.class);
    enlargeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miniseze_iv, "field 'miniSizeIv' and method 'onInjectClick'");
    target.miniSizeIv = Utils.castView(view, R.id.miniseze_iv, "field 'miniSizeIv'", ImageView.class);
    miniSizeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.resolutionTv = Utils.findRequiredViewAsType(source, R.id.resolution_tv, "field 'resolutionTv'", TextView.class);
    target.currentTimeTv = Utils.findRequiredViewAsType(source, R.id.currenttime_tv, "field 'currentTimeTv'", TextView.class);
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.totaltime_tv, "field 'totalTimeTv'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb, "field 'seekBar'", SeekBar.class);
    target.barRl = Utils.findRequiredViewAsType(source, R.id.bar_rl, "field 'barRl'", RelativeLayout.class);
    // The whole video area forwards to onInjectClick, which toggles the control bar.
    view = Utils.findRequiredView(source, R.id.parent_rl, "field 'parentRl' and method 'onInjectClick'");
    target.parentRl = Utils.castView(view, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
    parentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInjectClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Share goes to onInject2Click, which builds the link.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onInject2Click'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInject2Click(p0);
      }
    });
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    // Back is only bound for clicks and fills no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onInject2Click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInject2Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveVideoActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulls every view field so the activity holds no views after unbinding.
    target.surfaceView = null;
    target.view = null;
    target.imgIv = null;
    target.startPlayIv = null;
    target.stopIV = null;
    target.playIv = null;
    target.stopPlay = null;
    target.erlargeIv = null;
    target.miniSizeIv = null;
    target.resolutionTv = null;
    target.currentTimeTv = null;
    target.totalTimeTv = null;
    target.seekBar = null;
    target.barRl = null;
    target.parentRl = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivShare = null;
    target.tvDays = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.llCountDown = null;

    // Removes each listener, since each one keeps a reference to the activity through target.
    startPlayIvView.setOnClickListener(null);
    startPlayIvView = null;
    stopIvView.setOnClickListener(null);
    stopIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    stopPlayView.setOnClickListener(null);
    stopPlayView = null;
    enlargeIvView.setOnClickListener(null);
    enlargeIvView = null;
    miniSizeIvView.setOnClickListener(null);
    miniSizeIvView = null;
    parentRlView.setOnClickListener(null);
    parentRlView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
