/*
 * Lets the base binding wire its views first, then attaches debouncing click listeners from five
 * layouts to the player activity's handlers. Each view is kept so that unbind can clear its
 * listener before the base unbind runs.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AudioAlbumPlayerActivity_ViewBinding extends BaseAudioActivity_ViewBinding {
  private AudioAlbumPlayerActivity target;

  private View forwardView;

  private View backwardView;

  private View prevView;

  private View nextView;

  private View albumView;

  public AudioAlbumPlayerActivity_ViewBinding(AudioAlbumPlayerActivity target, View source) {
    // The base class binds its own views before this class binds the player's controls.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the handler method
    // in that error.
    view = Utils.findRequiredView(source, R.id.forwardLayout, "method 'onForwardLayoutClicked'");
    forwardView = view;
    // The debouncing listener ignores further taps until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backwardLayout, "method 'onBackwardLayoutClicked'");
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackwardLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevLayout, "method 'onPrevLayoutClicked'");
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextLayout, "method 'onNextLayoutClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextLayoutClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumLayout, "method 'onAlbumLayoutClicked'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumLayoutClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    forwardView.setOnClickListener(null);
    forwardView = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    albumView.setOnClickListener(null);
    albumView = null;

    // The base unbind runs last, after this class's listeners have been removed.
    super.unbind();
  }
}
