/*
 * Draws a vertical column of index letters and maps finger position to one of them. onDraw splits
 * the height minus bottomPadding into equal slots, one per entry of letters; dispatchTouchEvent
 * turns the touch Y back into a slot index with the same slot height, shows that letter in the
 * optional floating TextView and tells the listener. selectedIndex links the two: -1 means nothing
 * is held, and lifting the finger resets it and hides the TextView.
 */
package com.quarovan.library.imui.component.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarovan.library.imui.R;

/**
 * 字母索引
 */
public class IMUILetterIndexView extends View {

    // 滑动悬浮框数据
    private TextView textView;

    /**
     * Added before the int cast when mapping touch Y to an index; 0.5 turns truncation into
     * rounding to the nearest slot.
     */
    private float dyOffset = 0.5F;

    // 字母索引视图高度偏移量
    private final int bottomPadding = getResources().getDimensionPixelOffset(R.dimen.imui_dp_35);
    // 字母索引视图高度偏移量
    private final int topPadding = getResources().getDimensionPixelOffset(R.dimen.imui_dp_24);
    // 字母大小
    private final int letterTextSize = getResources().getDimensionPixelOffset(R.dimen.imui_sp_14);
    // 首个字母开始高度
    private final int startOffset;
    // 字母颜色
    private final int letterColor;
    // 当前选中字母的索引
    private int selectedIndex;
    // 滑动选择字母的监听器
    private OnLetterChangedListener listener;
    private String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"
    };

    private Paint paint;

    public IMUILetterIndexView(Context context) {
        super(context);
        getResources().getDimensionPixelOffset(R.dimen.imui_sp_8);
        startOffset = topPadding + letterTextSize;
        letterColor = getResources().getColor(R.color.imui_color_text_3);
        // No letter held; since any valid index differs from -1, the first touch inside the column
        // always counts as a change.
        selectedIndex = -1;
        paint = new Paint();
        setBackgroundResource(R.drawable.imui_letter_index_bg);
    }

    public IMUILetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getResources().getDimensionPixelOffset(R.dimen.imui_sp_8);
        startOffset = topPadding + letterTextSize;
        letterColor = getResources().getColor(R.color.imui_color_text_3);
        selectedIndex = -1;
        paint = new Paint();
        setBackgroundResource(R.drawable.imui_letter_index_bg);
    }

    public IMUILetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getResources().getDimensionPixelOffset(R.dimen.imui_sp_8);
        startOffset = topPadding + letterTextSize;
        letterColor = getResources().getColor(R.color.imui_color_text_3);
        selectedIndex = -1;
        paint = new Paint();
        setBackgroundResource(R.drawable.imui_letter_index_bg);
    }

    /**
     * 绘制字母内容
     */
    private void drawLetter(Canvas canvas, String text, float left, float baseline) {
        // Moves the slot-centre Y down to a baseline, then clamps it so the glyph stays inside the
        // view: not above one line's height (-ascent - descent) and not below getHeight().
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float shiftDistance = paint.getFontSpacing() / 2;
        baseline = baseline + shiftDistance - fontMetrics.descent;
        if (baseline < (-fontMetrics.ascent - fontMetrics.descent)) {
            baseline = -fontMetrics.ascent - fontMetrics.descent;
        }
        float maxStart = getHeight();
        if (baseline > maxStart) {
            baseline = maxStart;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, left, baseline, paint);
    }

    /**
     * Linear search returning the first equal entry or -1; with duplicate letters the listener
     * gets the first occurrence's position, not the touched slot.
     */
    private int indexOfLetter(String[] array, String letter) {
        for (int i = 0; i < array.length; i++) {
            if (letter.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float labelY = event.getY();
        final int oldSelectIndex = selectedIndex;
        final OnLetterChangedListener changedListener = listener;
        // Same slot height as onDraw. Example: height 600, bottomPadding 40 and 26 letters give
        // about 21.54 per slot; with startOffset 38, Y 100 maps to (100 - 16.46) / 21.54 + 0.5 ≈
        // 4.38, cast to 4, letter E.
        float height = (float) (getHeight() - bottomPadding) / letters.length;
        final int newSelectIndex;
        // Anything above half a slot before startOffset, including negative Y from dragging off
        // the top, pins to index 0 instead of going through the formula.
        if (labelY < (startOffset - height / 2)) {
            newSelectIndex = 0;
        } else {
            newSelectIndex = (int)((labelY - (startOffset - height)) / height + dyOffset);
        }
        switch (action) {
            // Lifting clears the highlight and hides the floating letter but sends no callback.
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // Down, move and other actions report only when the slot changes, so resting on
                // one letter fires once; indices past the last letter keep the old selection.
                if (oldSelectIndex != newSelectIndex) {
                    if (newSelectIndex >= 0 && newSelectIndex < letters.length) {
                        if (textView != null) {
                            textView.setText(letters[newSelectIndex]);
                            textView.setVisibility(VISIBLE);
                        }
                        if (changedListener != null) {
                            String letter = letters[newSelectIndex];
                            changedListener.onLetterChanged(letter, indexOfLetter(letters, letter));
                        }
                        selectedIndex = newSelectIndex;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        // 每个字母所占高度
        float everyHeight = (float) (height - bottomPadding) / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(letterColor);
            paint.setAntiAlias(true);
            paint.setTextSize(letterTextSize);
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // topPadding / 2 is integer division; each letter's centre sits mid-slot, pushed down
            // by half the top padding, and drawLetter turns it into a baseline.
            float yPos = topPadding / 2 + i * everyHeight + everyHeight / 2;
            drawLetter(canvas, letters[i], xPos, yPos);
            // Clears size, colour and drawLetter's LEFT alignment, which is why they are set again
            // at the top of the loop.
            paint.reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setDyOffset(float dyOffset) {
        this.dyOffset = dyOffset;
    }

    /**
     * Replaces the entries and redraws; selectedIndex is left as is, so a held index now points
     * into the new array.
     */
    public void setLetterIndex(String[] array) {
        this.letters = array;
        invalidate();
    }

    /**
     * 设置监听器
     * @param listener 滑动字母时候传递的回调值
     */
    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }

}
