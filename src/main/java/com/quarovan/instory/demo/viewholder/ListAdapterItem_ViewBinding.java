/*
 * Finds the required itemText TextView in the row view and assigns it to the item's field. unbind
 * clears that reference and may run only once per binding.
 */
package com.quarovan.instory.demo.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ListAdapterItem_ViewBinding implements Unbinder {
  private ListAdapterItem target;

  public ListAdapterItem_ViewBinding(ListAdapterItem target, View source) {
    this.target = target;

    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public void unbind() {
    ListAdapterItem target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
  }
}
