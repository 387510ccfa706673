/*
 * Connects the password-setting screen to its layout. The constructor looks up the cancel and
 * submit views and both password fields under the given root, stores them in the screen's fields,
 * and sends clicks on the two buttons to onViewClicked. The two held view references exist so that
 * unbind can later detach those click listeners and null every field.
 */
package com.quarovan.ida.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordBindActivity_ViewBinding implements Unbinder {
  private PasswordBindActivity target;

  private View view7f0806ab;

  private View view7f0807c7;

  public PasswordBindActivity_ViewBinding(PasswordBindActivity target) {
    // The window's decor view is the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordBindActivity_ViewBinding(final PasswordBindActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id, and the message names the field and the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0806ab = view;
    // Clicks pass through a debouncing listener, so a second click arriving before the first is
    // handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f0807c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordBindActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;

    view7f0806ab.setOnClickListener(null);
    view7f0806ab = null;
    view7f0807c7.setOnClickListener(null);
    view7f0807c7 = null;
  }
}
