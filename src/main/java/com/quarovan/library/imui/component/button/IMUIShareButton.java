/*
 * A compound share control: a LinearLayout holding a TextView is inflated into this
 * RelativeLayout, and custom XML attributes set its background, text colour, size, text and
 * leading icon at construction. Later setters all target the inflated TextView and skip applying
 * when that view was not found. setEnabled overrides the XML background and text colour with fixed
 * enabled or disabled values.
 */
package com.quarovan.library.imui.component.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.library.imui.R;
import com.quarovan.library.util.StringUtils;

/**
 * 描述：分享回执
 */
public class IMUIShareButton extends RelativeLayout {

    /**
     * 返回 layout id
     */
    protected int getLayoutId() {
        // Subclasses can return another layout, but it must still contain ll_root and btn_share,
        // or the styling steps that depend on them are skipped.
        return R.layout.imui_share_button;
    }

    private LinearLayout rootLayout;
    private TextView shareButton;

    public IMUIShareButton(Context context) {
        this(context, null);
    }

    public IMUIShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIShareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this view makes the inflated tree its child, which the following
        // findViewById calls rely on.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        rootLayout = findViewById(R.id.ll_root);
        shareButton = findViewById(R.id.btn_share);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIShareButton);

        // -1 marks an absent attribute, so only an explicitly set background replaces the layout's
        // own.
        int backgroundId = typedArray.getResourceId(R.styleable.IMUIShareButton_background, -1);
        if (rootLayout != null && backgroundId != -1) {
            rootLayout.setBackgroundResource(backgroundId);
        }

        // The colour is read as a string and parsed with Color.parseColor, which accepts forms
        // such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything it cannot
        // parse.
        String color = typedArray.getString(R.styleable.IMUIShareButton_color);
        if (shareButton != null && !StringUtils.isEmpty(color)) {
            shareButton.setTextColor(Color.parseColor(color));
        }
        int textSize = typedArray.getDimensionPixelOffset(R.styleable.IMUIShareButton_textSize, -1);
        if (shareButton != null && textSize != -1) {
            shareButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        String text = typedArray.getString(R.styleable.IMUIShareButton_textcontent);
        if (shareButton != null && !StringUtils.isEmpty(text)) {
            shareButton.setText(text);
        }

        //设置分享回执前面icon
        int imageResource = typedArray.getResourceId(R.styleable.IMUIShareButton_drawableStartCompat, -1);
        if (shareButton != null && imageResource != -1) {
            Drawable drawable = getResources().getDrawable(imageResource);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            shareButton.setCompoundDrawables(drawable, null, null, null);
        }
        // Returns the TypedArray to the pool; no attribute may be read from it after this.
        typedArray.recycle();
    }

    /**
     * Applies fixed colours per state: white text on the primary button background when enabled,
     * and imui_color_70_white text on imui_primary_bg when disabled.
     */
    private void setTextBackground(boolean enabled) {
        if (rootLayout != null) {
            if (enabled) {
                rootLayout.setBackgroundResource(R.drawable.imui_primary_button_bg);
            } else {
                rootLayout.setBackgroundResource(R.drawable.imui_primary_bg);
            }
        }
        if (shareButton != null) {
            if (enabled) {
                shareButton.setTextColor(Color.WHITE);
            } else {
                shareButton.setTextColor(getResources().getColor(R.color.imui_color_70_white));
            }
        }


    }


    @Override
    public void setEnabled(boolean enabled) {
        // Any background or text colour set from XML attributes is replaced here by
        // setTextBackground's fixed values.
        super.setEnabled(enabled);
        setTextBackground(enabled);
    }

    /**
     * 设置文字内容
     */
    public void setText(String text) {
        if (shareButton != null)
            shareButton.setText(text);
    }

    /**
     * 设置icon
     */
    public void setDrawableStartCompat(Drawable drawable) {
        // The drawable must be non-null, because its bounds are set before the text view's null
        // check.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (shareButton != null)
            shareButton.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * 设置icon
     */
    public void setDrawableStartCompat(int resId) {
        // An unknown resId makes getDrawable throw Resources.NotFoundException before any bounds
        // are set.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (shareButton != null)
            shareButton.setCompoundDrawables(drawable, null, null, null);

    }
}
