/*
 * Binds the reset-way screen's RecyclerView to mRecyclerView and clears it again in unbind. When
 * no root is given, the view is searched under the window's decor view. A missing view or a wrong
 * type fails in the constructor, and a second call to unbind throws.
 */
package com.quarovan.ida.activity.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordResetWayActivity_ViewBinding implements Unbinder {
  private PasswordResetWayActivity target;

  public PasswordResetWayActivity_ViewBinding(PasswordResetWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetWayActivity_ViewBinding(PasswordResetWayActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PasswordResetWayActivity target = this.target;
    // Because target is cleared before the field is nulled, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
