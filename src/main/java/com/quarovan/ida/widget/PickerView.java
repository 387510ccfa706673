/*
 * Wheel picker that splits the view's height into five text rows, with the selected row in the
 * centre. A drag keeps its offset in mMoveLen, and onDraw splits that offset into whole rows plus
 * a remainder so the rows follow the finger. On release the same rounding picks the new index,
 * which is clamped to the list and then passed to the listener. setData resets the selection to
 * the first entry without telling the listener.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text rows: the selected row is drawn in the middle, two rows above and below. A drag
 * moves the selection by whole rows and, when the finger lifts, tells the onSelectListener;
 * setSelected tells it too.
 */
public class PickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private static final int SHOWN_EACH_SIDE = 2;

    /**
     * The list given to setData is used as it is, not copied.
     */
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private onSelectListener mSelectListener;
    private float mLastDownY;
    /**
     * A positive value means the finger moved down, which brings earlier entries toward the
     * centre.
     */
    private float mMoveLen;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        mDataList = datas == null ? new ArrayList<String>() : datas;
        mCurrentSelected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
            if (mSelectListener != null) {
                mSelectListener.onSelect(mDataList.get(mCurrentSelected));
            }
        }
    }

    private float rowHeight() {
        // Five rows share the height, e.g. a 250px view gives 50px rows.
        return getHeight() / (SHOWN_EACH_SIDE * 2f + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // Rounding splits the drag into whole rows plus a shift between -row/2 and row/2; e.g. a
        // 70px drag with 50px rows gives 1 step and 20px, so the centre slot shows the previous
        // entry drawn 20px lower.
        int steps = row <= 0 ? 0 : Math.round(mMoveLen / row);
        float shift = mMoveLen - steps * row;
        for (int offset = -SHOWN_EACH_SIDE; offset <= SHOWN_EACH_SIDE; offset++) {
            // Indexes outside the list are skipped, so the first and last entries have blank rows
            // beyond them.
            int index = mCurrentSelected - steps + offset;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            boolean selected = offset == 0;
            mPaint.setTextSize(row * (selected ? 0.6f : 0.45f));
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size moves the baseline down so the text sits about
            // mid-row.
            float y = centerY + offset * row + shift + mPaint.getTextSize() / 3;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                mMoveLen = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen = event.getY() - mLastDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float row = rowHeight();
                // This is the same rounding as in onDraw, so the entry shown in the centre at
                // release becomes the selection; e.g. -120px with 50px rows rounds to -2 steps and
                // moves two entries later in the list.
                int steps = row <= 0 ? 0 : Math.round(mMoveLen / row);
                mMoveLen = 0;
                // With an empty list the upper bound is -1 and max lifts it to 0, so the index
                // stays 0 and the check below skips the listener.
                int next = Math.max(0, Math.min(mDataList.size() - 1, mCurrentSelected - steps));
                mCurrentSelected = next;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
