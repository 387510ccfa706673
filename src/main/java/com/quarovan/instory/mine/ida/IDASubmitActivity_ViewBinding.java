/*
 * Connects six views on the submit screen to IDASubmitActivity.onViewClicked: the edit-user link,
 * the edit-awards link, the invoice chooser, the next button and the two step headers. The
 * constructor finds each view by id, fails if a view is missing from the layout, stores it in a
 * field and attaches a debouncing listener that passes the clicked view through. unbind detaches
 * all six listeners and drops the references, and it works only once per binding instance.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDASubmitActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target shows that the bindings are still active, and unbind checks this field
   * before it clears anything.
   */
  private IDASubmitActivity target;

  private View viewTvEditorUser2;

  private View viewTvEditorAwards;

  private View viewLlChooseInvoice;

  private View viewBtnIdaNext;

  private View viewTopUserInfo;

  private View viewTopAwardsInfo;

  public IDASubmitActivity_ViewBinding(final IDASubmitActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.tv_editor_user2, "method 'onViewClicked'");
    this.viewTvEditorUser2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_editor_awards, "method 'onViewClicked'");
    this.viewTvEditorAwards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.ll_choose_invoice, "method 'onViewClicked'");
    this.viewLlChooseInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_ida_next, "method 'onViewClicked'");
    this.viewBtnIdaNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.top_user_info, "method 'onViewClicked'");
    this.viewTopUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.top_awards_info, "method 'onViewClicked'");
    this.viewTopAwardsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }

  /**
   * The target is cleared first, so a repeated call falls through to the exception instead of
   * touching views that were already nulled.
   */
  @Override
  public void unbind() {
    IDASubmitActivity boundTarget = this.target;
    if (boundTarget != null) {
      this.target = null;
      this.viewTvEditorUser2.setOnClickListener(null);
      this.viewTvEditorUser2 = null;
      this.viewTvEditorAwards.setOnClickListener(null);
      this.viewTvEditorAwards = null;
      this.viewLlChooseInvoice.setOnClickListener(null);
      this.viewLlChooseInvoice = null;
      this.viewBtnIdaNext.setOnClickListener(null);
      this.viewBtnIdaNext = null;
      this.viewTopUserInfo.setOnClickListener(null);
      this.viewTopUserInfo = null;
      this.viewTopAwardsInfo.setOnClickListener(null);
      this.viewTopAwardsInfo = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
