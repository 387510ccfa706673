/*
 * Keeps all IMUIEditText behaviour and only swaps the inflated layout for imui_login_email_input;
 * the base constructor calls getLayoutId, so this override already takes effect during
 * construction.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.library.imui.R;

public class IMUILoginEmailInput extends IMUIEditText {

	public IMUILoginEmailInput(Context context) {
		this(context, null);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.imui_login_email_input;
	}

	public IMUILoginEmailInput(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IMUILoginEmailInput(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public IMUILoginEmailInput(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}
	
}
