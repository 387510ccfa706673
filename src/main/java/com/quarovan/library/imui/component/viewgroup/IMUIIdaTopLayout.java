/*
 * Header row with a title, a content line and an icon, all styled by one activated flag. The
 * constructor inflates the row's layout into itself, reads the title, content, icon and flag from
 * XML, keeps the icon, and applies everything through applyState. setActivated later reruns
 * applyState with only the flag and that kept icon, so the texts stay as they are and only the
 * title background, content colour and icon change.
 */
package com.quarovan.library.imui.component.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.quarovan.library.imui.R;

public class IMUIIdaTopLayout extends RelativeLayout {
    private TextView titleView;
    private TextView contentView;
    private ImageView iconView;
    private Drawable customIcon;

    public IMUIIdaTopLayout(Context context) {
        this(context, null);
    }

    public IMUIIdaTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIIdaTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below can reach them; an id missing from the layout yields null, which applyState
        // checks before use.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        titleView = findViewById(R.id.tv_top_title);
        contentView = findViewById(R.id.tv_top_text);
        iconView = findViewById(R.id.iv_top_icon);

        // 属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIIdaTopLayout);
        boolean activated = typedArray.getBoolean(R.styleable.IMUIIdaTopLayout_actived, false);
        String titles = typedArray.getString(R.styleable.IMUIIdaTopLayout_titles);
        String contents = typedArray.getString(R.styleable.IMUIIdaTopLayout_contents);
        Drawable icon = typedArray.getDrawable(R.styleable.IMUIIdaTopLayout_icon);
        // Kept so that setActivated can reapply the XML icon instead of falling back to the arrow
        // drawables.
        customIcon = icon;
        applyState(activated, titles, contents, icon);


        // release
        typedArray.recycle();
    }

    @LayoutRes
    private int getLayoutId() {
        return R.layout.imui_ida_top_layout;
    }

    /**
     * A null or empty title or content leaves the current text in place, and each view is skipped
     * if it is null.
     */
    private void applyState(boolean activated, String titles, String contents, Drawable icon) {
        // 标题
        if (titleView != null) {
            // 设置标题
            if (!TextUtils.isEmpty(titles)) {
                titleView.setText(titles);
            }

            if (activated) {
                titleView.setBackground(getResources().getDrawable(R.drawable.imui_ida_bg_check));
            } else {
                titleView.setBackground(getResources().getDrawable(R.drawable.imui_ida_text_uncheck));
            }
        }

        // 内容
        if (contentView != null) {
            // 设置内容
            if (!TextUtils.isEmpty(contents)) {
                contentView.setText(contents);
            }
            if (activated) {
                contentView.setTextColor(getResources().getColor(R.color.imui_color_orange_10));
            } else {
                contentView.setTextColor(getResources().getColor(R.color.imui_color_grey_1));
            }
        }

        // 图标
        if (iconView != null) {
            // Sets the icon view's own activated state, which a state-list background can read.
            iconView.setActivated(activated);
            // An icon given in XML is used in both states; only without one is the arrow drawable
            // picked by the flag.
            if (icon != null) {
                iconView.setBackground(icon);
            } else if (activated) {
                iconView.setBackground(getResources().getDrawable(R.drawable.icon_arrows2_selector));

            } else {
                iconView.setBackground(getResources().getDrawable(R.drawable.icon_arrows2));
            }
        }
    }


    // 激活状态
    @Override
    public void setActivated(boolean activated) {
        applyState(activated, null, null, customIcon);
    }
}
