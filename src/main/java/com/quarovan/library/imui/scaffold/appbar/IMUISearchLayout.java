/*
 * A search field built on IMUIEditText that differs only in its layout: getLayoutId returns the
 * search layout, and each constructor passes its arguments straight to the parent.
 */
package com.quarovan.library.imui.scaffold.appbar;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.library.imui.R;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;

public class IMUISearchLayout extends IMUIEditText {

    public IMUISearchLayout(Context context) {
        super(context);
    } // end constructor

    public IMUISearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    } // end constructor

    public IMUISearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    } // end constructor

    @Override
    protected int getLayoutId() {
        return R.layout.imui_search_layout;
    } // end method getLayoutId

} // end class IMUISearchLayout
