/*
 * A list cell inflated from a layout into this RelativeLayout, showing an icon and a top tip text
 * inside a container that can be hidden. XML attributes set the icon, the text and the tip's
 * visibility at construction. The public setters change the same views later, and each one does
 * nothing when its view is missing from the layout.
 */
package com.quarovan.library.imui.component.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.library.imui.R;

/**
 * 描述：带 icon 的 cell
 */
public class IMUIIconCell extends RelativeLayout {


    /***
     * 返回 layout id
     */
    protected int getLayoutId() {
        // Subclasses may return another layout; the icon, tip text and tip container ids are
        // looked up in whatever it inflates.
        return R.layout.imui_icon_cell;
    }

    private ImageView iconView;
    private TextView topTipText;
    private LinearLayout topTipLayout;
    /**
     * Holds the last visibility requested for the tip container, from the showTip attribute or
     * setShowTip; it defaults to false, so the tip stays hidden unless asked for.
     */
    private boolean showTip;

    public IMUIIconCell(Context context) {
        this(context, null);
    }

    public IMUIIconCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIIconCell(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here; the four-argument RelativeLayout constructor needs API
     * level 21 or higher.
     */
    public IMUIIconCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        iconView = findViewById(R.id.imui_cell_icon);
        topTipText = findViewById(R.id.imui_cell_toptip);
        ConstraintLayout root = findViewById(R.id.imui_cell_layout);
        topTipLayout = findViewById(R.id.imui_toptip_layout);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIIconCell);
        // -1 stands for a missing icon attribute, leaving the layout's own image in place.
        int icon = typedArray.getResourceId(R.styleable.IMUIIconCell_icon, -1);
        if (icon != -1 && iconView != null)
            iconView.setImageResource(icon);

        String topTipTextStr = typedArray.getString(R.styleable.IMUIIconCell_text);
        // An empty or missing text attribute keeps whatever text the layout defines.
        if (topTipText != null && !TextUtils.isEmpty(topTipTextStr))
            topTipText.setText(topTipTextStr);

        //设置 cell 头部文本的显隐
        showTip = typedArray.getBoolean(R.styleable.IMUIIconCell_showTip, false);
        if (topTipLayout != null)
            topTipLayout.setVisibility(showTip ? View.VISIBLE : View.GONE);
        typedArray.recycle();
    }

    public void setIcon(Drawable drawable) {
        if (iconView != null)
            iconView.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence text) {
        if (topTipText != null)
            topTipText.setText(text);
    }

    public void setIcon(int res) {
        if (iconView != null)
            iconView.setImageResource(res);
    }

    public void setIcon(Bitmap bitmap) {
        if (iconView != null)
            iconView.setImageBitmap(bitmap);
    }

    /**
     * 设置顶部文本的显隐
     */
    public void setShowTip(boolean showTip) {
        // The flag is stored before the view is touched, so it stays current even when the
        // container was not found.
        this.showTip = showTip;
        if (topTipLayout != null)
            topTipLayout.setVisibility(showTip ? View.VISIBLE : View.GONE);
    }
}
