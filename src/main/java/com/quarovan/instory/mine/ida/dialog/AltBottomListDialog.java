/*
 * Same bottom list dialog with a different layout resource.
 */
package com.quarovan.instory.mine.ida.dialog;

import com.quarovan.ida.R;

public class AltBottomListDialog extends BottomListDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_list_ida2;
    }
}
