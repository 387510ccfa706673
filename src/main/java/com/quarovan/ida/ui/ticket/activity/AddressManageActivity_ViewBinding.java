/*
 * Binds AddressManageActivity's pageManager to the common_multistatepage view, found under the
 * window's decor view or a given root, and clears it again on unbind.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.util.MultiStatePageManager;

public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        // Uses the window's decor view as root, so the content view must already be set or the
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
        this.target = target;

        target.pageManager = Utils.findRequiredViewAsType(source, R.id.common_multistatepage, "field 'pageManager'", MultiStatePageManager.class);
    }

    @Override
    public void unbind() {
        AddressManageActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageManager = null;
    }
}
