/*
 * Wires eight action buttons in a layout to the activity's onViewClicked handler and later removes
 * that wiring. The constructor finds each button by id in the source view and stores it in its own
 * field. It then installs a debouncing listener that forwards the clicked view, so the single
 * handler can tell the buttons apart by id. unbind may be called once after construction; it
 * clears the target and detaches every listener, so the views no longer reach the activity.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind so that a second call can be detected.
   */
  private ShareActivity target;

  /**
   * Each button field keeps its view so unbind can remove the listener; fields 1 through 8 match
   * ids actionBtn1 through actionBtn8.
   */
  private View actionBtn1View;

  private View actionBtn2View;

  private View actionBtn3View;

  private View actionBtn4View;

  private View actionBtn5View;

  private View actionBtn6View;

  private View actionBtn7View;

  private View actionBtn8View;

  /**
   * Buttons are looked up in numeric order; if an id is missing from source, findRequiredView
   * throws and none of the later buttons are wired.
   */
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string in its error message when the view is absent.
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onViewClicked'");
    actionBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This uses the final constructor parameter, not the field, so the call still reaches the
        // activity until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onViewClicked'");
    actionBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn3, "method 'onViewClicked'");
    actionBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn4, "method 'onViewClicked'");
    actionBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn5, "method 'onViewClicked'");
    actionBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn6, "method 'onViewClicked'");
    actionBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn7, "method 'onViewClicked'");
    actionBtn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn8, "method 'onViewClicked'");
    actionBtn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the view stops holding an anonymous
    // listener that captures the activity.
    actionBtn1View.setOnClickListener(null);
    actionBtn1View = null;
    actionBtn2View.setOnClickListener(null);
    actionBtn2View = null;
    actionBtn3View.setOnClickListener(null);
    actionBtn3View = null;
    actionBtn4View.setOnClickListener(null);
    actionBtn4View = null;
    actionBtn5View.setOnClickListener(null);
    actionBtn5View = null;
    actionBtn6View.setOnClickListener(null);
    actionBtn6View = null;
    actionBtn7View.setOnClickListener(null);
    actionBtn7View = null;
    actionBtn8View.setOnClickListener(null);
    actionBtn8View = null;
  }
}
