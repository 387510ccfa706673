/*
 * Same two-entry picture sheet and click handling as its parent, but built from another layout.
 */
package com.quarovan.instory.app.view;

import com.quarovan.ida.R;

public class AddPictureActionSheetTwo extends AddPictureActionSheet {
    @Override
    protected int getLayoutId() {
        return R.layout.add_picture_action_sheet2;
    }
}
