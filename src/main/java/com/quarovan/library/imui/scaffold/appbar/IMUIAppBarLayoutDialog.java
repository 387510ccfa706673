/*
 * An app bar variant that changes only the inflated layout. getLayoutId returns a dialog layout,
 * which the parent constructor inflates, so the same views, attributes and setters apply to it.
 */
package com.quarovan.library.imui.scaffold.appbar;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.library.imui.R;

public class IMUIAppBarLayoutDialog extends IMUIAppBarLayout {

    public IMUIAppBarLayoutDialog(Context context) {
        super(context);
    } // end constructor

    public IMUIAppBarLayoutDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    } // end constructor

    public IMUIAppBarLayoutDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    } // end constructor

    @Override
    protected int getLayoutId() {
        return R.layout.imui_appbar_layout_dialog;
    } // end method getLayoutId

} // end class IMUIAppBarLayoutDialog
