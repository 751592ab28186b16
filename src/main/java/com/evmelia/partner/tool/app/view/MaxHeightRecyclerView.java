/*
 * A RecyclerView whose measured height is capped by a dimension read from its
 * MaxHeightRecyclerView attributes.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;

/**
 * 限制RecyclerView高度的视图
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;


    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

    }

    /**
     * The third argument is passed to RecyclerView as its default style attribute.
     */
    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int mHeight) {
        super(context, attrs, mHeight);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        try {
            // Reads index 0 of the styleable, and the default of 144 is in pixels, not dp. If the
            // read throws, maxHeight stays 0.
            maxHeight = attributes.getDimensionPixelSize(0, 144);
        } catch (Exception e) {
        }

        attributes.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced rather than combined, so the view may be shorter
        // than maxHeight but never taller, even where the parent allows more.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
