/*
 * Reuses LoginModePanel with a different layout. The three constructors pass straight through to
 * the parent, and getLayoutId supplies layout_login_mode_panel2.
 */
package com.quarovan.instory.login;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.ida.R;
import com.quarovan.instory.overseas.login.LoginModePanel;

public class LoginModePanel2 extends LoginModePanel {
    public LoginModePanel2(Context context) {
        super(context);
    }

    public LoginModePanel2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginModePanel2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_mode_panel2;
    }
}
