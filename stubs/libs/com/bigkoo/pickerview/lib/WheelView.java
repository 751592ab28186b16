/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): a wheel that
 * draws its adapter's items around the current one; dragging or tapping a row moves the current
 * item and reports it to the OnItemSelectedListener. */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.model.IPickerViewData;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private String label;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float downY;
    private float dragged;
    private int downItem;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((currentItem % count) + count) % count;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once, beside the middle row; false: after every item. */
    public void isCenterLabel(Boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (itemHeight() * VISIBLE_ROWS);
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        int width = resolveSize((int) (textSize * 5), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Draws five flat rows; the library draws its items on a curved, 3D-looking wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        int current = getCurrentItem();
        int half = VISIBLE_ROWS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = current + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textAt(index);
            if (label != null && (!centerLabel || offset == 0)) {
                text = text + label;
            }
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            float baseline = centerY + offset * rowHeight + textSize / 3;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        float rowHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                dragged = 0;
                downItem = getCurrentItem();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged = downY - event.getY();
                if (Math.abs(dragged) > rowHeight / 4) {
                    moved = true;
                }
                moveTo(downItem + Math.round(dragged / rowHeight));
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // a tap on a row above or below the middle one selects that row
                    moveTo(downItem + Math.round((event.getY() - getHeight() / 2f) / rowHeight));
                }
                if (getCurrentItem() != downItem && onItemSelectedListener != null) {
                    // Reported at once when the finger lifts, with no fling or settling scroll;
                    // the library's wheel flings with inertia and reports the item through a short
                    // delayed post after the scroll settles.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        int count = count();
        if (!cyclic) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }
}
