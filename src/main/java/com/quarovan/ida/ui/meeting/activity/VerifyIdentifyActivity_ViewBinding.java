/*
 * Connects VerifyIdentifyActivity to its layout by storing its two text inputs. It also sends
 * clicks on the scan-code row, the commit button and the close icon to the activity's single
 * onClick, each through a debounced listener. unbind clears the fields and removes the three
 * listeners, and it throws if called a second time.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class VerifyIdentifyActivity_ViewBinding implements Unbinder {
  private VerifyIdentifyActivity target;

  private View view7f0803d3;

  private View view7f0800e7;

  private View view7f0802e4;

  public VerifyIdentifyActivity_ViewBinding(VerifyIdentifyActivity target) {
    // All lookups search from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentifyActivity_ViewBinding(final VerifyIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.etUid = Utils.findRequiredViewAsType(source, R.id.et_uid, "field 'etUid'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The message names only the method because no activity field stores these three views. They
    // are kept here solely so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_scan_code, "method 'onClick'");
    view7f0803d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view7f0800e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0802e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail rather than dereference the cleared
    // views.
    this.target = null;

    target.etUid = null;
    target.etPassword = null;

    view7f0803d3.setOnClickListener(null);
    view7f0803d3 = null;
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
  }
}
