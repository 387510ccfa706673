/*
 * Builds a pull-to-refresh header for the smart refresh layout from a spinner, a fixed gap and a
 * status label laid out in a row. The refresh layout drives it through callbacks. onStateChanged
 * sets the label text and shows the spinner while refreshing, onStartAnimator starts the spinner
 * animation, and onFinish stops it and shows success or failure. initView must run from every
 * constructor, because the callbacks use the three fields without null checks.
 */
package com.quarovan.library.imui.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarovan.library.imui.helper.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.drawable.ProgressDrawable;

public class IMUIRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView loadingImage;
    private TextView statusText;
    private ProgressDrawable spinnerDrawable;

    public IMUIRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public IMUIRefreshHeader(Context context, AttributeSet set) {
        super(context, set);
        initView(context);
    }

    public IMUIRefreshHeader(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView(context);
    }

    /**
     * Stops the spinner and shows the outcome text. The returned 500 is the delay, in
     * milliseconds, that the refresh layout keeps this finished state visible before it collapses
     * the header.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        spinnerDrawable.stop();
        if (success) {
            statusText.setText("刷新完成");
        } else {
            statusText.setText("刷新失败");
        }
        return 500;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // Scale has the layout resize this view as the user pulls, instead of sliding a fixed-size
        // view into place.
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                  @NonNull RefreshState newState) {
        // None and PullDownToRefresh share a branch, so going back to idle resets the label and
        // hides the spinner. ReleaseToRefresh changes only the text and leaves the spinner's
        // visibility as it was. Any other state leaves the view untouched.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                statusText.setText("下拉开始刷新");
                loadingImage.setVisibility(View.GONE);
                break;
            case Refreshing:
                statusText.setText("正在刷新中233");
                loadingImage.setVisibility(View.VISIBLE);
                break;
            case ReleaseToRefresh:
                statusText.setText("释放立即刷新");
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight,
                  int extendHeight) {
        // The spinner animation starts here and runs until onFinish stops it.
        spinnerDrawable.start();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        statusText = new TextView(context);
        spinnerDrawable = new ProgressDrawable();
        loadingImage = new ImageView(context);
        loadingImage.setImageDrawable(spinnerDrawable);
        // The spinner's width is the raw value of 20 pixels. Its height and the spacer's size both
        // go through DensityUtils.dpToPx.
        addView(loadingImage, 20, DensityUtils.dpToPx(20.0f));
        View space = new View(context);
        // An empty view acts as a fixed spacer between the spinner and the label.
        addView(space, DensityUtils.dpToPx(20.0f), DensityUtils.dpToPx(20.0f));
        addView(statusText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DensityUtils.dpToPx(60.0f));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight,
                  int extendHeight) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {
    }
}
