/*
 * A VideoView that passes key events and prepared listeners straight through to VideoView and,
 * when measured, fills the size its parent allows instead of keeping the video's aspect ratio.
 */
package com.quarovan.library.imui.component;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class IMUIVideoView extends VideoView {

    public IMUIVideoView(Context context) {
        super(context);
    }

    public IMUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMUIVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 直接按父布局给出的尺寸铺满，不保持视频宽高比
        int width = getDefaultSize(0, widthMeasureSpec);
        // With a suggested size of 0, getDefaultSize returns the spec size under AT_MOST or
        // EXACTLY and 0 under UNSPECIFIED, so an unconstrained parent measures this view as zero.
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }
}
