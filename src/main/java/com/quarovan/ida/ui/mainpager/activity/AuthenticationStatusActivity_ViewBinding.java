/*
 * Looks up the status icon, the two texts and the confirm button, stores them in the activity's
 * fields, and sends debounced button taps to the activity's onClick. The one-argument constructor
 * searches the window's decor view; unbind clears every field and the listener, and may run only
 * once.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AuthenticationStatusActivity_ViewBinding implements Unbinder {
  private AuthenticationStatusActivity target;

  private View viewBtnConfirm;

  public AuthenticationStatusActivity_ViewBinding(AuthenticationStatusActivity target) {
    // The whole window is the search root, so the ids must be in the activity's content view; a
    // missing required id fails with an error naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationStatusActivity_ViewBinding(AuthenticationStatusActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationStatusActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.btnConfirm = null;

    // The listener is removed so the button no longer holds a reference to the activity after
    // unbinding.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
