/*
 * Connects the search activity's fields to views in its layout and sends clicks on the cancel text
 * and the delete-history icon to onViewClicked. The constructor looks up each view and fails with
 * the given description if one is missing. unbind then clears the fields and listeners, and it may
 * be called only once.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.ClearEditText;

public class LecturerIntroductionSearchActivity_ViewBinding implements Unbinder {
  private LecturerIntroductionSearchActivity target;

  private View view7f0806ab;

  private View view7f0802e8;

  public LecturerIntroductionSearchActivity_ViewBinding(
      LecturerIntroductionSearchActivity target) {
    // With no source view given, lookups search the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LecturerIntroductionSearchActivity_ViewBinding(
      final LecturerIntroductionSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
    // The cancel view is both a field and a click target, so it is found once, cast, and kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0806ab = view;
    // DebouncingOnClickListener suppresses a rapid second click before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'mRecyclerViewRecord'", RecyclerView.class);
    target.mRecyclerViewLecturer = Utils.findRequiredViewAsType(source, R.id.recycler_view_lecturer, "field 'mRecyclerViewLecturer'", RecyclerView.class);
    target.mLlSearchRecord = Utils.findRequiredViewAsType(source, R.id.ll_search_record, "field 'mLlSearchRecord'", LinearLayout.class);
    target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'mRlRecord'", LinearLayout.class);
    // The delete icon has no field; only its view is kept, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_delete_record, "method 'onViewClicked'");
    view7f0802e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LecturerIntroductionSearchActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mRecyclerViewRecord = null;
    target.mRecyclerViewLecturer = null;
    target.mLlSearchRecord = null;
    target.mRlRecord = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view7f0806ab.setOnClickListener(null);
    view7f0806ab = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
  }
}
