/*
 * Connects VideoActivity's annotated fields and click handlers to views found under a root view.
 * The constructor looks up each required view by id and casts it into the matching field. For each
 * clickable view it stores the view and attaches a DebouncingOnClickListener that forwards to
 * onInjectClick or, for the back button, to onInject2Click. unbind reverses this by clearing the
 * target fields and detaching each listener, and it may be called only once.
 */
package com.quarovan.ida.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private VideoActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners; views without listeners
   * are not stored here.
   */
  private View viewStartPlay;

  private View viewStop;

  private View viewPlay;

  private View viewEnlarge;

  private View viewMiniSize;

  private View viewParent;

  private View viewBack;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing; the quoted text names the field or method
    // for that error message.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'surfaceView'", SurfaceView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    // For views that are both fields and click targets, one lookup serves both: castView checks
    // the type, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.start_play_iv, "field 'startPlayIv' and method 'onInjectClick'");
    target.startPlayIv = Utils.castView(view, R.id.start_play_iv, "field 'startPlayIv'", ImageView.class);
    viewStartPlay = view;
    // The debouncing listener guards against rapid repeated clicks reaching onInjectClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_iv, "field 'stopIV' and method 'onInjectClick'");
    target.stopIV = Utils.castView(view, R.id.stop_iv, "field 'stopIV'", ImageView.class);
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'playIv' and method 'onInjectClick'");
    target.playIv = Utils.castView(view, R.id.play_iv, "field 'playIv'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    target.stopPlay = Utils.findRequiredViewAsType(source, R.id.stop_play, "field 'stopPlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enlarge_iv, "field 'erlargeIv' and method 'onInjectClick'");
    target.erlargeIv = Utils.castView(view, R.id.enlarge_iv, "field 'erlargeIv'", ImageView.class);
    viewEnlarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.miniseze_iv, "field 'miniSizeIv' and method 'onInjectClick'");
    target.miniSizeIv = Utils.castView(view, R.id.miniseze_iv, "field 'miniSizeIv'", ImageView.class);
    viewMiniSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    target.resolutionTv = Utils.findRequiredViewAsType(source, R.id.resolution_tv, "field 'resolutionTv'", TextView.class);
    target.currentTimeTv = Utils.findRequiredViewAsType(source, R.id.currenttime_tv, "field 'currentTimeTv'", TextView.class);
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.totaltime_tv, "field 'totalTimeTv'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb, "field 'seekBar'", SeekBar.class);
    target.barRl = Utils.findRequiredViewAsType(source, R.id.bar_rl, "field 'barRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parent_rl, "field 'parentRl' and method 'onInjectClick'");
    target.parentRl = Utils.castView(view, R.id.parent_rl, "field 'parentRl'", RelativeLayout.class);
    viewParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInjectClick(clicked);
      }
    });
    // The back button has no field, only a handler, so it is found with findRequiredView and never
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onInject2Click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInject2Click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second call fails fast instead of dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any VideoActivity code that runs later
    // sees null views.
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

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the target.
    viewStartPlay.setOnClickListener(null);
    viewStartPlay = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewEnlarge.setOnClickListener(null);
    viewEnlarge = null;
    viewMiniSize.setOnClickListener(null);
    viewMiniSize = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
