/*
 * Binds the three preview tabs and the share button found in a NotePreviewActivity root view to
 * its click handlers, and unbind releases them. Each view gets its own debouncing listener. The
 * tabs all go to onViewClicked, which tells them apart by view id, and the share button goes to
 * onShareBtnClicked. The views are kept in fields only so that unbind can clear their listeners.
 */
package com.quarovan.instory.mine.note;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class NotePreviewActivity_ViewBinding implements Unbinder {
  private NotePreviewActivity target;

  private View tabAction1View;

  private View tabAction2View;

  private View tabAction3View;

  private View shareBtnView;

  public NotePreviewActivity_ViewBinding(final NotePreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, naming the method the view
    // was meant for.
    view = Utils.findRequiredView(source, R.id.tabAction1, "method 'onViewClicked'");
    tabAction1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so one tap opens
    // one dialog or one capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabAction2, "method 'onViewClicked'");
    tabAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabAction3, "method 'onViewClicked'");
    tabAction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share button is bound separately because it goes to onShareBtnClicked, which checks the
    // permission before sharing the link.
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onShareBtnClicked'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareBtnClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its reference dropped, so the views no longer reach the
    // activity.
    tabAction1View.setOnClickListener(null);
    tabAction1View = null;
    tabAction2View.setOnClickListener(null);
    tabAction2View = null;
    tabAction3View.setOnClickListener(null);
    tabAction3View = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
