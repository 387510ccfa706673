/*
 * Connects the rejection screen's action button and link text to their click methods. Each view is
 * found with findRequiredView, which fails at once if the id is missing from the layout. Each
 * listener is a DebouncingOnClickListener that passes the tapped view on to the activity. unbind
 * removes both listeners and drops every reference.
 */
package com.quarovan.instory.mine.certification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CertificationFailActivity_ViewBinding implements Unbinder {
  private CertificationFailActivity target;

  private View actionBtnView;

  private View actionLinkTextView;

  public CertificationFailActivity_ViewBinding(final CertificationFailActivity target,
                                               View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'actionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBtnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionLinkText, "method 'actionLinkTextClicked'");
    actionLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionLinkTextClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
    actionLinkTextView.setOnClickListener(null);
    actionLinkTextView = null;
  }
}
