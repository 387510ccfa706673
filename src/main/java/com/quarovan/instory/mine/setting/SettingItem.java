/*
 * A settings row that inflates a layout into itself and fills optional parts found by id: row
 * container, left icon, title, right caption and right icon. Subclasses pick a different layout by
 * overriding getLayoutId, which this constructor calls, so such an override runs before the
 * subclass's own fields are initialized. Any part may be missing from a layout; each setter checks
 * for null and makes the part visible. Clicks on a clickable row go to the ActionListener if one
 * is set, otherwise to the item's own click handling.
 */
package com.quarovan.instory.mine.setting;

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

import com.quarovan.ida.R;

public class SettingItem extends RelativeLayout {
    private TextView titleView;
    private TextView captionView;
    private ImageView iconView;
    private ImageView riconView;
    private SettingItem.ActionListener actionListener;
    /**
     * Protected so subclasses can replace the click listener installed below, as SettingCheckBox
     * does.
     */
    protected LinearLayout itemLayout;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(this.getLayoutId(), this, true);
        this.itemLayout = this.findViewById(R.id.setting_item);
        this.iconView = this.findViewById(R.id.setting_icon);
        this.titleView = this.findViewById(R.id.setting_title);
        this.captionView = this.findViewById(R.id.setting_rcaption);
        this.riconView = this.findViewById(R.id.setting_ricon);
        // Only rows marked clickable in the layout get this listener; for other rows the action
        // listener is never called.
        if (this.itemLayout != null && this.itemLayout.isClickable()) {
            this.itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so the listener can be set or cleared after
                    // construction. Clearing it restores the performClick path.
                    if (SettingItem.this.actionListener != null) {
                        SettingItem.this.actionListener.onAction();
                    } else {
                        // No action listener: the touch goes on to the row's own click listener.
                        SettingItem.this.performClick();
                    }
                }
            });
        }

        // Attribute indices used below are 0 for icon, 1 for caption, 2 for right icon and 3 for
        // title. A resource id of -1 means the attribute was absent, and parts without a value
        // keep their layout visibility.
        TypedArray a = context.obtainStyledAttributes(attrs, com.quarovan.instory.R.styleable.SettingItem);
        int icon = a.getResourceId(0, -1);
        if (icon != -1 && this.iconView != null) {
            this.iconView.setImageResource(icon);
            this.iconView.setVisibility(View.VISIBLE);
        }

        String title = a.getString(3);
        // A missing or empty title is skipped here, while setTitle below shows the view even for
        // empty text.
        if (this.titleView != null && !TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }

        String caption = a.getString(1);
        if (this.captionView != null && !TextUtils.isEmpty(caption)) {
            this.captionView.setText(caption);
            this.captionView.setVisibility(View.VISIBLE);
        }

        int ricon = a.getResourceId(2, -1);
        if (ricon != -1 && this.riconView != null) {
            this.riconView.setImageResource(ricon);
            this.riconView.setVisibility(View.VISIBLE);
        }

        a.recycle();
    }

    protected int getLayoutId() {
        return R.layout.layout_setting_item;
    }

    /**
     * Uses GONE, so the icon takes no space. The other setters here only ever show parts.
     */
    public void hideRicon() {
        if (this.riconView != null) {
            this.riconView.setVisibility(View.GONE);
        }
    }

    public void setActionListener(SettingItem.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Each setIcon overload makes the icon visible whatever it is given. A missing icon view makes
     * the call a no-op.
     */
    public void setIcon(int resId) {
        if (this.iconView != null) {
            this.iconView.setImageResource(resId);
            this.iconView.setVisibility(View.VISIBLE);
        }

    }

    public void setIcon(Drawable drawable) {
        if (this.iconView != null) {
            this.iconView.setImageDrawable(drawable);
            this.iconView.setVisibility(View.VISIBLE);
        }

    }

    public void setIcon(Bitmap bitmap) {
        if (this.iconView != null) {
            this.iconView.setImageBitmap(bitmap);
            this.iconView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Unlike the constructor, an empty caption still makes the view visible.
     */
    public void setRcaption(int resId) {
        if (this.captionView != null) {
            this.captionView.setText(resId);
            this.captionView.setVisibility(View.VISIBLE);
        }

    }

    public void setRcaption(CharSequence caption) {
        if (this.captionView != null) {
            this.captionView.setText(caption);
            this.captionView.setVisibility(View.VISIBLE);
        }

    }

    public void setRicon(int resId) {
        if (this.riconView != null) {
            this.riconView.setImageResource(resId);
            this.riconView.setVisibility(View.VISIBLE);
        }

    }

    public void setRicon(Drawable drawable) {
        if (this.riconView != null) {
            this.riconView.setImageDrawable(drawable);
            this.riconView.setVisibility(View.VISIBLE);
        }

    }

    public void setRicon(Bitmap bitmap) {
        if (this.riconView != null) {
            this.riconView.setImageBitmap(bitmap);
            this.riconView.setVisibility(View.VISIBLE);
        }

    }

    public void setTitle(int resId) {
        if (this.titleView != null) {
            this.titleView.setText(resId);
            this.titleView.setVisibility(View.VISIBLE);
        }

    }

    public void setTitle(CharSequence title) {
        if (this.titleView != null) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called on a row click instead of performClick when set.
     */
    public interface ActionListener {
        void onAction();
    }
}
