/*
 * A FrameLayout that lays a centred spinner and message over a content view and switches between
 * loading, empty, error, blank and success. Every state except success goes through show, which
 * makes the page and overlay visible, hides the content and toggles the spinner and message. The
 * page starts GONE and only these calls reveal it. The whole frame is clickable, but taps fire the
 * retry listener only in the error state.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 多状态页面:加载中,空数据,出错(点击重试),空白,成功(显示内容)
 */
public class MultiStatePageManager extends FrameLayout {

    private LinearLayout mStateView;
    private ProgressBar mLoadingView;
    private TextView mMessageView;
    //setContentView 传入的内容,成功时显示
    private View mContentView;
    private String mEmptyText = "暂无数据";
    private String mErrorText = "加载失败,点击重试";
    private OnErrorStateListener mListener;
    /**
     * Set by show and cleared by success; the click handler reads it so a tap retries only after
     * an error.
     */
    private boolean isError = false;

    public interface OnErrorStateListener {
        void onRetryEvent();
    }

    public MultiStatePageManager(Context context) {
        this(context, null);
    }

    public MultiStatePageManager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStatePageManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The overlay is added before any content, but setContentView inserts content at index 0,
        // so the overlay always draws on top.
        LinearLayout container = mStateView = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        mLoadingView = new ProgressBar(context);
        container.addView(mLoadingView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.GRAY);
        mMessageView.setGravity(Gravity.CENTER);
        container.addView(mMessageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The listener sits on the whole frame, so a tap anywhere on the page retries while in
        // error.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isError && mListener != null) {
                    mListener.onRetryEvent();
                }
            }
        });
        // Hidden until a state method runs, so an unused page takes no space.
        setVisibility(GONE);
    }

    public void setListener(OnErrorStateListener listener) {
        this.mListener = listener;
    }

    /**
     * Call before switching states: without a content view, show has nothing to hide and success
     * hides the whole page.
     */
    public void setContentView(View contentView) {
        this.mContentView = contentView;
        // A view built in code is shown inside this page, behind the state views
        if (contentView.getParent() == null) {
            addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEmptyText(String emptyText) {
        this.mEmptyText = emptyText;
    }

    public void loading() {
        show(true, null, false);
    }

    public void empty() {
        empty(mEmptyText);
    }

    public void empty(String text) {
        show(false, text, false);
    }

    public void error() {
        error(mErrorText);
    }

    public void error(String text) {
        show(false, text, true);
    }

    /**
     * 空白页:不显示内容也不显示提示
     */
    public void blank() {
        show(false, null, false);
    }

    /**
     * 成功:隐藏状态页,显示内容
     */
    public void success() {
        isError = false;
        mStateView.setVisibility(GONE);
        // If the content view has some other parent the page is hidden so that content shows on
        // its own; if it is this page's child the page stays visible to host it.
        setVisibility(mContentView != null && mContentView.getParent() == this ? VISIBLE : GONE);
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Null text hides the message: loading passes null so only the spinner shows, and blank shows
     * neither.
     */
    private void show(boolean loading, String text, boolean error) {
        isError = error;
        setVisibility(VISIBLE);
        mStateView.setVisibility(VISIBLE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        mMessageView.setVisibility(text != null ? VISIBLE : GONE);
        mMessageView.setText(text);
    }
}
