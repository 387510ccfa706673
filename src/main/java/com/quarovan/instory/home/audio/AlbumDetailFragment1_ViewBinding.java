/*
 * Connects both lecturer views to the fragment's onViewClicked through debouncing click listeners,
 * so they open the same dialog. findRequiredView fails if the layout lacks either view. unbind
 * detaches both listeners and drops the references, and it is valid only once per binding.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AlbumDetailFragment1_ViewBinding implements Unbinder {
  private AlbumDetailFragment1 target;

  private View lecturerDescribeView;

  private View lecturerDescribeIvView;

  public AlbumDetailFragment1_ViewBinding(final AlbumDetailFragment1 target, View source) {
    this.target = target;

    View view;
    // The text and the icon are bound separately but share one handler, so either tap gives the
    // same result.
    view = Utils.findRequiredView(source, R.id.lecturerDescribe, "method 'onViewClicked'");
    lecturerDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lecturerDescribeIv, "method 'onViewClicked'");
    lecturerDescribeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws before reaching view fields that are
    // already null.
    target = null;

    lecturerDescribeView.setOnClickListener(null);
    lecturerDescribeView = null;
    lecturerDescribeIvView.setOnClickListener(null);
    lecturerDescribeIvView = null;
  }
}
