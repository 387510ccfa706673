/*
 * Wheel-style string picker. Items are drawn around a centre line at one third of the height,
 * scaled and faded by distance through computeScale; dragging changes scrollOffset, and once it
 * passes half an item the list itself rotates by one while selectedIndex stays fixed, so the list
 * wraps around. On release a Timer fires a ScrollTask every 10 ms whose message lets ScrollHandler
 * ease scrollOffset back to zero in 2-pixel steps and then report the centred item. onMeasure must
 * run before any drawing, since it sets the sizes and the ready flag.
 */
package com.quarovan.library.imui.component.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IMUIPickerView extends View {

    /**
     * Starting values only; onMeasure replaces both sizes from the view height, and minTextSize *
     * 2.8 is the item spacing used by scrolling and drawing.
     */
    private float maxTextSize = 110f;//显示的最大字体
    private float minTextSize = 40f;//显示的最小字体
    private float maxAlpha = 255f;//最大字体透明度
    private float minAlpha = 120f;//最小字体透明度

    /**
     * These colours have no alpha byte; the draw code sets alpha after the colour on every pass,
     * which is what makes the text visible.
     */
    private int normalColor = 0x666666;//文字颜色
    private int selectedColor = 0xFF7722;//选中文字颜色

    private int viewHeight;
    private int viewWidth;
    /**
     * Pixel shift of the whole wheel from rest, positive downward; handleTouchMove keeps it within
     * half an item of zero.
     */
    private float scrollOffset = 0f;

    private Paint paint;
    private Paint selectedPaint;

    private Timer timer;
    private ScrollTask scrollTask;
    Handler scrollHandler;
    private int selectedIndex;
    private float lastTouchY;//上次移动事件的Y值
    private List<String> items;
    private OnPickerSelectListener selectListener;
    private boolean ready = false;

    public IMUIPickerView(Context context) {
        super(context);
        initPaint();
    }

    public IMUIPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * Runs on the Timer thread and only posts an empty message, so offset changes and redraws
     * happen on the thread the ScrollHandler was created on.
     */
    static class ScrollTask extends TimerTask {

        Handler handler;

        ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    private static final class ScrollHandler extends Handler {
        IMUIPickerView picker;

        public ScrollHandler(IMUIPickerView picker) {
            this.picker = picker;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // One tick: within 2 px of rest it snaps to 0, stops the task and reports once;
            // otherwise it moves 2 px toward 0. Example: 7 → 5 → 3 → 1 → 0, then notify.
            if (Math.abs(picker.scrollOffset) < 2) {
                picker.scrollOffset = 0;
                if (picker.scrollTask != null) {
                    picker.scrollTask.cancel();
                    picker.scrollTask = null;
                    picker.notifySelected();
                }
            } else {
                picker.scrollOffset -= picker.scrollOffset / Math.abs(picker.scrollOffset) * 2f;
            }
            picker.invalidate();
        }
    }

    private void handleTouchDown(MotionEvent event) {
        //按下，停止滚动
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleTouchMove(MotionEvent event) {
        float dy = event.getY() - lastTouchY;
        scrollOffset = scrollOffset + dy;
        //如果滚动超过半个单元，则重新调整数据位置
        if (scrollOffset > minTextSize * 2.8f / 2) {
            moveLastToFront();
            scrollOffset = scrollOffset - minTextSize * 2.8f;
        } else if (scrollOffset < minTextSize * -2.8f / 2) {
            moveFirstToEnd();
            scrollOffset = scrollOffset + minTextSize * 2.8f;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    private void handleTouchUp(MotionEvent event) {
        //如果移动距离很小，直接认定为点击事件，无需开启滚动任务，取消滚动
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;//手指松开时，重置滚动的偏移
            return;
        }
        //否则，开启一个滚动任务， 滚动到最近的选项上面
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (scrollHandler == null) {
            scrollHandler = new ScrollHandler(IMUIPickerView.this);
        }
        scrollTask = new ScrollTask(scrollHandler);
        // Starts at once and repeats every 10 ms; it needs a live timer, which exists only while
        // attached.
        timer.schedule(scrollTask, 0, 10);
    }

    private void drawSelectedItem(Canvas canvas) {
        //绘制被选中的部分
        float ratio = computeScale(viewHeight / 4f, scrollOffset);
        float selectedItemTextSize = (this.maxTextSize - this.minTextSize) * ratio + this.minTextSize;
        paint.setTextSize(selectedItemTextSize);
        paint.setAlpha((int) ((this.maxAlpha - this.minAlpha) * ratio + this.minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 3.0 + scrollOffset);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(selectedItemTextSize);
        selectedPaint.setAlpha((int) ((this.maxAlpha - this.minAlpha) * ratio + this.minAlpha));
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Shifts the baseline so the text's vertical middle, measured with paint at the same size,
        // lands on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);

        //绘制上方data
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        //绘制下方data
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int index, int dir) {
        float itemHeight = this.minTextSize * 2.8f;
        // Example: height 600 gives sizes 60 and 40, item spacing 112 and radius 150; the first
        // neighbour at rest gets ratio 1 - (112/150)² ≈ 0.44 and size about 48.8, while the second
        // lies past 150 and gets ratio 0, so minimum size and alpha.
        float ratio = computeScale(viewHeight / 4f, itemHeight * index + scrollOffset * dir);
        float size = (this.maxTextSize - this.minTextSize) * ratio + this.minTextSize;
        paint.setTextSize(size);
        paint.setAlpha((int) ((this.maxAlpha - this.minAlpha) * ratio + this.minAlpha));
        float x = (float) (viewWidth / 2.0);
        // Multiplying by dir puts items above the centre for -1 and below for +1, while both shift
        // by +scrollOffset.
        float y = (float) (viewHeight / 3.0 + (itemHeight * index + scrollOffset * dir) * dir);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + index * dir), x, baseline, paint);
    }

    private void initPaint() {
        timer = new Timer();
        items = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(normalColor);
    }

    private void moveFirstToEnd() {
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void moveLastToFront() {
        //复制最后一个item到第一个，原有的item位置后移
        String last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    // 从中心位置开始，利用公式计算缩放系数
    private float computeScale(float R, float x) {
        float y = (float) (1 - Math.pow((x / R), 2));
        // Scale don't be Negative
        return y < 0 ? 0 : y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制被选中的部分
        if (!ready || items.isEmpty()) {
            return;
        }
        drawSelectedItem(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null only after a detach, because initPaint creates one at construction; a cancelled
        // Timer takes no new tasks, so a fresh one must exist before handleTouchUp schedules on
        // it.
        if (timer == null) {
            timer = new Timer();
            // A settle cut off by the detach goes on to the nearest item.
            handleTouchUp(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = this.getMeasuredHeight();
        viewWidth = this.getMeasuredWidth();

        // Example: a measured height of 600 gives a largest size of 60 and a smallest of 40.
        maxTextSize = viewHeight / 10f;
        minTextSize = maxTextSize / 1.5f;

        ready = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down, move and up are handled; returning true keeps the rest of the gesture coming
        // to this view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
        }
        return true;
    }

    public void setData(List<String> items) {
        // The list is kept by reference; dragging rotates it with remove and add, so the caller's
        // list changes order. The middle item starts selected, e.g. index 2 of 5.
        this.items = items;
        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnPickerSelectListener listener) {
        selectListener = listener;
    }

    private void notifySelected() {
        if (selectListener != null) {
            selectListener.onItemSelected(items.get(selectedIndex));
        }
    }

    /**
     * Sets the index and reports that item straight away, without a redraw.
     */
    public void setSelected(int selected) {
        selectedIndex = selected;
        if (selectListener != null) {
            selectListener.onItemSelected(items.get(selectedIndex));
        }
    }

    public interface OnPickerSelectListener {
        void onItemSelected(String item);
    }
}
