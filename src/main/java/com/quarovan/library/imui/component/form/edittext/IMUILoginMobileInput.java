/*
 * Adds an area-code text view and a clickable container around it to IMUIEditText, both found in
 * the imui_login_mobile_input layout after the base constructor has inflated it. The area code has
 * its own getter and setters, separate from the main text, and clicks on the container reach the
 * listener given to setOnViewClickListener.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.library.imui.R;

public class IMUILoginMobileInput extends IMUIEditText {

	private TextView areaCodeView = null;
	private LinearLayout areaLayout = null;

	public IMUILoginMobileInput(Context context) {
		this(context, null);
	}
	
	/**
	 * Returns the shown area code, or null instead of an empty string when the layout has no
	 * area-code view.
	 */
	public String getAreaCode() {
		if (null != areaCodeView) {
			return areaCodeView.getText().toString();
		}
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.imui_login_mobile_input;
	}

	public void setAreaCode(int resid) {
		if (null != areaCodeView) {
			areaCodeView.setText(resid);
		}
	}

	public void setAreaCode(CharSequence text) {
		if (null != areaCodeView) {
			areaCodeView.setText(text);
		}
	}

	public void setAreaCodeHint(CharSequence text) {
		if (null != areaCodeView) {
			areaCodeView.setHint(text);
		}
	}

	public void setOnViewClickListener(OnClickListener l) {
		if (null != areaLayout) {
			areaLayout.setOnClickListener(l);
		}
	}

	public IMUILoginMobileInput(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IMUILoginMobileInput(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public IMUILoginMobileInput(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		// These lookups must come after super, because the layout is only inflated inside the base
		// constructor.
		this.areaCodeView = findViewById(R.id.imui_area_code);
		this.areaLayout = findViewById(R.id.imui_area_layout);
	}

}
