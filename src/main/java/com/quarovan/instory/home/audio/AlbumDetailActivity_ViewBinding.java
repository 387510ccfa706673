/*
 * Wires the activity's three clickable views, each through a debouncing click listener: listenNow
 * and actionLayout call onViewClicked, and shareLayout calls onViewClicked2. The superclass
 * binding handles the base activity's views first. unbind removes the listeners and references,
 * then defers to the superclass. A second call throws.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AlbumDetailActivity_ViewBinding extends BaseAudioActivity_ViewBinding {
  private AlbumDetailActivity target;

  private View listenNowView;

  private View actionLayoutView;

  private View shareLayoutView;

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    // The base binding runs before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listenNow, "method 'onViewClicked'");
    listenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onViewClicked'");
    actionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onViewClicked2'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws before it touches view fields that are
    // already null.
    target = null;

    listenNowView.setOnClickListener(null);
    listenNowView = null;
    actionLayoutView.setOnClickListener(null);
    actionLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;

    // The superclass is unbound last, after this class's listeners are detached.
    super.unbind();
  }
}
