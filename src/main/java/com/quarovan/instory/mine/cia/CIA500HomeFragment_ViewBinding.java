/*
 * Connects five clickable views to CIA500HomeFragment. Every view calls the single onViewClicked,
 * which then branches on the view id. Each view is kept so that unbind can remove its listener.
 */
package com.quarovan.instory.mine.cia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CIA500HomeFragment_ViewBinding implements Unbinder {
  private CIA500HomeFragment target;

  private View knowView;

  private View standardView;

  private View award1View;

  private View award2View;

  private View award3View;

  /**
   * Binding order doesn't matter, because each listener passes its own view on to onViewClicked.
   */
  public CIA500HomeFragment_ViewBinding(CIA500HomeFragment target, View source) {
    this.target = target;

    View view;
    // The know-CIA row; onViewClicked opens an agreement page for it.
    view = Utils.findRequiredView(source, R.id.ll_cia_know, "method 'onViewClicked'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The standard row, which also opens an agreement page.
    view = Utils.findRequiredView(source, R.id.ll_cia_standard, "method 'onViewClicked'");
    standardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three award tiles map to award numbers inside onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.rl_cia_award1, "method 'onViewClicked'");
    award1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cia_award2, "method 'onViewClicked'");
    award2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cia_award3, "method 'onViewClicked'");
    award3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached and its reference dropped, so no click can reach the cleared
    // fragment.
    knowView.setOnClickListener(null);
    knowView = null;
    standardView.setOnClickListener(null);
    standardView = null;
    award1View.setOnClickListener(null);
    award1View = null;
    award2View.setOnClickListener(null);
    award2View = null;
    award3View.setOnClickListener(null);
    award3View = null;
  }
}
