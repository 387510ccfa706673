/*
 * Extends IMUIEditText with an area-code label and a surrounding clickable container, both looked
 * up in the imui_mobile_input layout once the base constructor has inflated it. Callers read and
 * set the area code apart from the main text, and a listener set through setOnViewClickListener
 * handles taps on the container.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.library.imui.R;

public class IMUIMobileInput extends IMUIEditText {

	private TextView areaCodeView = null;
	private LinearLayout areaLayout = null;

	public IMUIMobileInput(Context context) {
		this(context, null);
	}
	
	/**
	 * Gives null, not an empty string, when the layout provides no area-code view.
	 */
	public String getAreaCode() {
		if (null != areaCodeView) {
			return areaCodeView.getText().toString();
		}
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.imui_mobile_input;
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

	public IMUIMobileInput(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IMUIMobileInput(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public IMUIMobileInput(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		// Must run after super, since the base constructor is what inflates the layout these ids
		// live in.
		this.areaCodeView = findViewById(R.id.imui_area_code);
		this.areaLayout = findViewById(R.id.imui_area_layout);
	}

}
