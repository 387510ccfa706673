/*
 * Makes the base icon a toggle that masks or reveals a password, using the imui_password_field
 * layout. Construction reads the masked and revealed images, sets numeric mode from the input type
 * and digits, and then starts in the masked or revealed state. Icon clicks alternate between
 * hidePassword and showPassword, which set the input type and image; the stored input type is how
 * onClick tells the current state.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.quarovan.library.imui.R;

public class IMUIPasswordField extends IMUIEditText {

	/** 是否为数字密码输入 */
	private boolean numericMode = false;
	
	/** 密码隐藏按钮资源 */
	private int passwordIconRes = -1;
	/** 密码显示按钮资源 */
	private int visibleIconRes = -1;

	public IMUIPasswordField(Context context) {
		this(context, null);
	}

	/**
	 * 隐藏密码
	 */
	public void hidePassword() {
		// If no masked-state image was given, the input type and icon are left as they are.
		if (null != editText && null != icon && passwordIconRes != -1) {
			// Numeric masking is used only without digits; with digits the text password type
			// applies, and setInputType puts the digits key listener back.
			if (numericMode && TextUtils.isEmpty(getDigits())) {
				setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			} else {
				setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}

			icon.setImageResource(passwordIconRes);
			Editable text = editText.getEditableText();
			if (text != null) {
				// The cursor returns to the end after the type change; in INVISIBLE icon mode the
				// toggle stays visible only while the field has text.
				editText.setSelection(text.length());
				if (isIconInvisible()) {
					icon.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * 显示密码
	 */
	public void showPassword() {
		if (null != editText && null != icon && visibleIconRes != -1) {
			if (numericMode && TextUtils.isEmpty(getDigits())) {
				setInputType(InputType.TYPE_CLASS_NUMBER);
			} else {
				setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			}

			icon.setImageResource(visibleIconRes);
			Editable text = editText.getEditableText();
			if (text != null) {
				editText.setSelection(text.length());
				if (isIconInvisible()) {
					icon.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				}
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.imui_password_field;
	}

	@Override
	public void onClick(final View v) {
		// Only the two types showPassword sets, TYPE_CLASS_NUMBER and TEXT plus VISIBLE_PASSWORD,
		// mean revealed; every other stored type, -1 included, is read as masked, so the click
		// reveals.
		if (InputType.TYPE_CLASS_NUMBER != getInputType()
					&& (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) != getInputType()) {
			showPassword();
		} else {
			hidePassword();
		}
	}

	@Deprecated
	public void setInputType(int type) {
		super.setInputType(type);
	}

	/**
	 * Ignores the call, so outside code cannot change the toggle image; only hidePassword and
	 * showPassword change it.
	 */
	@Override
	public void setIcon(int resid) {

	}
	
	@Override
	public void setIcon(Bitmap bitmap) {
		
	}
	
	@Override
	public void setIcon(Drawable d) {
		
	}

	public void setTextPasswordIcon(int resId) {
		passwordIconRes = resId;
	}

	public void setTextVisibleIcon(int resId) {
		visibleIconRes = resId;
	}

	public IMUIPasswordField(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IMUIPasswordField(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public IMUIPasswordField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		if (null == editText || null == icon) {
			return;
		}
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMUIPasswordField);
		passwordIconRes = a.getResourceId(R.styleable.IMUIPasswordField_drawableTextPassword, -1);
		visibleIconRes = a.getResourceId(R.styleable.IMUIPasswordField_drawableTextVisible, -1);
		a.recycle();
		
		// Example: an inputType attribute of NUMBER plus NUMBER_PASSWORD without digits makes the
		// field numeric, and the test below then calls hidePassword, which sets that same type
		// again; setting digits keeps numeric mode off whatever the type.
		if (getInputType() == -1 || !TextUtils.isEmpty(getDigits())) {
			numericMode = false;
		} else if (InputType.TYPE_CLASS_NUMBER == getInputType()
				|| (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD) == getInputType()) {
			numericMode = true;
		}

		if (InputType.TYPE_CLASS_NUMBER != getInputType()
				&& (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) != getInputType()) {
			hidePassword();
		} else {
			showPassword();
		}
	}
	
}
