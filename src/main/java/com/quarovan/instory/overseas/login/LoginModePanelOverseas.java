/*
 * The same two-tab mode panel as LoginModePanel, inflated from the overseas layout. Because the
 * parent constructor calls getLayoutId, this override takes effect during construction, and that
 * layout must supply the same view ids.
 */
package com.quarovan.instory.overseas.login;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.ida.R;

public class LoginModePanelOverseas extends LoginModePanel {
    public LoginModePanelOverseas(Context context) {
        super(context);
    }

    public LoginModePanelOverseas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginModePanelOverseas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_login_mode_panel_overseas;
    }
}
