/*
 * Combines an EditText and a trailing icon, inflated from the layout that getLayoutId returns,
 * into one form field configured from the IMUIEditText styleable attributes. The constructor
 * inflates that layout, finds both children, makes itself the icon's click listener and then
 * applies the attributes in a fixed order. Methods that touch the child views check them for null
 * first and do nothing, or return an empty value, when the layout lacks them. By default a click
 * on the icon clears the text, and in INVISIBLE icon mode a text watcher shows the icon only while
 * there is text.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarovan.library.imui.R;

public class IMUIEditText extends RelativeLayout implements View.OnClickListener {

	protected EditText editText = null;
	protected ImageView icon = null;

	/**
	 * Last type passed to setInputType, or -1 when none has been set; subclasses read it through
	 * getInputType to tell which mode is active.
	 */
	private int inputType = -1;
	private String digits = null;

	/**
	 * After construction this holds a View visibility constant (VISIBLE, INVISIBLE or GONE), or -1
	 * if the layout has no icon; only INVISIBLE turns on the show-while-text-present behaviour.
	 */
	private int iconVisibility = -1;

	public IMUIEditText(Context context) {
		this(context, null);
	}
	
	public void addTextWatcher(TextWatcher watcher) {
		if (null != editText) {
			editText.addTextChangedListener(watcher);
		}
	}

	public void clearText() {
		if (editText != null) {
			editText.setText(null);
		}
	}

	public boolean isIconInvisible() {
		return iconVisibility == View.INVISIBLE;
	}

	public void clearFocus() {
		if (editText != null)
			editText.clearFocus();
	}
	
	public void addIconVisibilityWatcher() {
		if (null != editText) {
			editText.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(final Editable s) {
					// A GONE icon is left hidden; otherwise the icon appears for non-empty text
					// and becomes invisible again when the field is emptied.
					if (icon != null && View.GONE != icon.getVisibility()) {
						icon.setVisibility(s.toString().length() > 0? View.VISIBLE: View.INVISIBLE);
					}
				}

			});
		}
	}
	
	public String getDigits() {
		return digits;
	}
	
	public String getHint() {
		if (null != editText) {
			CharSequence hint = editText.getHint();
			return hint == null ? "" : hint.toString();
		}
		return "";
	}

	public int getInputType() {
		return inputType;
	}

	/**
	 * Called from the constructor before any subclass field initialisers run, so overrides should
	 * only return a layout id; that layout needs views with ids imui_edit_text and
	 * imui_edit_ricon.
	 */
	protected int getLayoutId() {
		return R.layout.imui_edit_text;
	}

	public String getText() {
		if (null != editText) {
			return editText.getText().toString();
		}
		return "";
	}
	
	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.imui_edit_ricon) {
			clearText();
		}
	}

	public void setDigits(final String value) {
		if (null != editText) {
			if (!TextUtils.isEmpty(value)) {
				editText.setKeyListener(DigitsKeyListener.getInstance(value));
				digits = value;
			}
		}
	}
	
	public void setHint(int resid) {
		if (null != editText) {
			editText.setHint(resid);
		}
	}

	public void setHint(CharSequence hint) {
		if (null != editText) {
			editText.setHint(hint);
		}
	}

	public void setIcon(int resid) {
		if (null != icon) {
			icon.setImageResource(resid);
		}
	}
	
	public void setIcon(Bitmap bitmap) {
		if (null != icon) {
			icon.setImageBitmap(bitmap);
		}
	}
	
	public void setIcon(Drawable d) {
		if (null != icon) {
			icon.setImageDrawable(d);
		}
	}

	public void setIconClickListener(OnClickListener l) {
		if (null != icon) {
			icon.setOnClickListener(l);
		}
	}

	public void setImeOptions(int imeOptions) {
		if (null != editText) {
			editText.setImeOptions(imeOptions);
		}
	}

	public void setInputType(int type) {
		if (null != editText) {
			editText.setInputType(type);
			// EditText.setInputType installs a new key listener, so the stored digits are applied
			// again to keep the character restriction; with no digits stored this step does
			// nothing.
			setDigits(getDigits());
			inputType = type;
		}
	}

	public void setMaxLength(int maxLength) {
		if (null != editText) {
			// Zero or negative values, such as the -1 the constructor passes when the attribute is
			// absent, leave the existing filters untouched; a positive value replaces all filters
			// with one length filter.
			if (maxLength > 0) {
				InputFilter[] filters = new InputFilter[1];
				filters[0] = new InputFilter.LengthFilter(maxLength);
				editText.setFilters(filters);
			}
		}
	}

	public void setText(CharSequence text) {
		if (null != editText) {
			editText.setText(text);
			Editable editable = editText.getEditableText();
			if (editable != null) {
				// Moves the cursor after the last character; in INVISIBLE icon mode the icon is
				// then shown only if the new text is non-empty.
				editText.setSelection(editable.length());
				if (icon != null && isIconInvisible()) {
					icon.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
				}
			}
		}
	}
	
	public IMUIEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IMUIEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public IMUIEditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		LayoutInflater.from(context).inflate(getLayoutId(), this, true);
		this.editText = findViewById(R.id.imui_edit_text);
		this.icon = findViewById(R.id.imui_edit_ricon);
		setIconClickListener(this);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMUIEditText);
		if (null != icon) {
			iconVisibility = a.getInt(R.styleable.IMUIEditText_visible, -1);
			int visibility = View.VISIBLE;
			// Traced: an attribute value of 2 gives GONE, 0 gives VISIBLE, and any other value,
			// including the -1 used when the attribute is absent, gives INVISIBLE.
			if (iconVisibility == 2) {
				visibility = View.GONE;
			} else if (iconVisibility == 0) {
				visibility = View.VISIBLE;
			} else {
				visibility = View.INVISIBLE;
			}
			iconVisibility = visibility;
			icon.setVisibility(visibility);
			if (isIconInvisible()) {
				addIconVisibilityWatcher();
			}
			
			int drawableRight = a.getResourceId(R.styleable.IMUIEditText_drawableRight, -1);
			if (drawableRight != -1) {
				icon.setImageResource(drawableRight);
			}
		}

		final int imeOptions = a.getInt(R.styleable.IMUIEditText_imeOptions, -1);
		if (imeOptions != -1) {
			setImeOptions(imeOptions);
		}
		
		inputType = a.getInt(R.styleable.IMUIEditText_inputType, -1);
		if (inputType != -1) {
			// No digits are stored yet, so the setDigits call inside setInputType does nothing
			// here; the digits attribute is applied just below, after the type, so its key
			// listener is the one that remains.
			setInputType(inputType);
		}

		String digits = a.getString(R.styleable.IMUIEditText_digits);
		if (!TextUtils.isEmpty(digits)) {
			setDigits(digits);
		}

		CharSequence hint = a.getString(R.styleable.IMUIEditText_hint);
		if (!TextUtils.isEmpty(hint)) {
			setHint(hint);
		}
		
		CharSequence text = a.getString(R.styleable.IMUIEditText_text);
		if (!TextUtils.isEmpty(text)) {
			setText(text);
		}
		
		int maxLength = a.getInt(R.styleable.IMUIEditText_maxLength, -1);
		setMaxLength(maxLength);
		
		a.recycle();
	}
	
}
