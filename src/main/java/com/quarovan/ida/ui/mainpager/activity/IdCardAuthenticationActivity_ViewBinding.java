/*
 * Binds the name field, the ID number field and the popup anchor layout into the verification
 * activity. It also sends debounced clicks on the confirm button to the activity's no-argument
 * onClick(). Each required lookup throws at bind time if its id is missing or has the wrong type.
 * unbind clears the three fields and the button's listener, and a second call throws
 * IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IdCardAuthenticationActivity_ViewBinding implements Unbinder {

    private IdCardAuthenticationActivity target;

    /**
     * Holds the confirm button only so unbind can remove its listener.
     */
    private View view2131230952;

    public IdCardAuthenticationActivity_ViewBinding(IdCardAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdCardAuthenticationActivity_ViewBinding(IdCardAuthenticationActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view2131230952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onClick takes no view, since this is its only click target.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        IdCardAuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so calling unbind again fails with "Bindings already cleared.".
        this.target = null;

        target.etName = null;
        target.etIdNumber = null;
        target.ll = null;

        // The listener captures the activity, so it is removed along with the view reference.
        view2131230952.setOnClickListener(null);
        view2131230952 = null;
    }
}
