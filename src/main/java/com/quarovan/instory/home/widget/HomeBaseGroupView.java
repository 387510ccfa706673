/*
 * Provides the shared frame for home sections: a title row with a subtitle and a more button above
 * a RecyclerView, all inflated from one layout. Each constructor runs init. init reads the title,
 * the subtitle and the more-button flag from the HomeGroupStyle attributes and fills the views. It
 * then calls the hooks onInitViews and setupList, and finally wires the title row. Subclasses fill
 * the list in setupList and respond to the title row in onTitleClick. Because those hooks run
 * inside this constructor, subclass fields are not yet initialized when they execute.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

public class HomeBaseGroupView extends LinearLayout implements View.OnClickListener {

    protected Context context;
    protected TextView titleView;
    protected TextView subTitleView;
    protected ImageView moreButton;
    protected RecyclerView recyclerView;
    protected LinearLayout titleLayout;

    protected String title;
    protected String subTitle;
    /**
     * Starts as true, so the more button shows and the title row is clickable unless an attribute
     * turns it off.
     */
    private boolean moreButtonVisible = true;

    public HomeBaseGroupView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public HomeBaseGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public HomeBaseGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Index 0 is read as the more-button flag (default true), index 1 as the title and index 2
        // as the subtitle. With no attrs, the title and subtitle stay null and the flag stays
        // true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.quarovan.instory.R.styleable.HomeGroupStyle);
        if (typedArray != null) {
            title = typedArray.getString(1);
            subTitle = typedArray.getString(2);
            moreButtonVisible = typedArray.getBoolean(0, true);
        }
        // Inflated without attaching, so the child's views can be filled before addView puts it
        // under this vertical LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.home_group_item_layout, this, false);
        titleView = view.findViewById(R.id.tvTitle);
        subTitleView = view.findViewById(R.id.tvSubTitle);
        moreButton = view.findViewById(R.id.ivMore);
        recyclerView = view.findViewById(R.id.rvList);
        titleLayout = view.findViewById(R.id.llTitle);
        setOrientation(VERTICAL);

        setTitle(title);
        setSubTitle(subTitle);
        setMoreButtonVisible(moreButtonVisible);

        addView(view);

        // The hooks run in this order. setupList needs recyclerView and context, and both are set
        // above.
        onInitViews();
        setupList();
        bindTitleClick();
        // Recycled only after all the hooks have run. The attribute values were already copied
        // into fields.
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    protected void onInitViews() {

    }

    protected void setupList() {

    }

    /**
     * This is decided once, at construction. A later setMoreButtonVisible(true) does not attach
     * the listener, and setMoreButtonVisible(false) does not remove it.
     */
    protected void bindTitleClick() {
        if (titleLayout != null && moreButtonVisible) {
            titleLayout.setOnClickListener(this);
        }
    }

    protected void onTitleClick() {

    }

    @Override
    public void onClick(View v) {
        // Only the title row is dispatched. Any other view using this listener is ignored.
        if (v.getId() == R.id.llTitle) {
            onTitleClick();
        }
    }

    public void setMoreButtonVisible(boolean visible) {
        moreButtonVisible = visible;
        if (moreButton != null) {
            moreButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        if (subTitleView != null) {
            subTitleView.setText(subTitle);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
