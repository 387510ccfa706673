/*
 * Message dialog from the shared library, built from the dialog_inquiry3 layout.
 */
package com.quarovan.instory.app.view;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

public class InquiryDialogThree extends MessageDialogFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_inquiry3;
    }
}
