/*
 * Connects StudentRecordActivity to its layout. The constructor looks up the recycler view and the
 * toolbar's right-side view in the given root, which is the window's decor view by default. It
 * stores the recycler in the activity and sends debounced clicks on the right view to onClick.
 * unbind clears the field and the listener, and a second call throws because the target is already
 * null.
 */
package com.quarovan.ida.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class StudentRecordActivity_ViewBinding implements Unbinder {
  private StudentRecordActivity target;

  private View toolbarTvRightView;

  public StudentRecordActivity_ViewBinding(StudentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentRecordActivity_ViewBinding(final StudentRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "method 'onClick'");
    toolbarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StudentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;

    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;
  }
}
