/*
 * A RecyclerView decoration that, when includeEdge is false, gives items zero top and bottom
 * offsets and a right offset of spacing, except the item at adapter position 3, which gets no
 * offset at all. With includeEdge true the offsets are left as RecyclerView passes them in.
 */
package com.evmelia.partner.tool.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView 设置边距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;  // RecycleView每行显示的列数
    private int spacing;    // RecycleView子View的间距大小
    private boolean includeEdge; // 列表项是否包含边距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 子View的位置

        if (!includeEdge) { // 列表项不包含边距的情况

            outRect.top = 0;    // 列表项top边距
            outRect.bottom = 0; // 列表项bottom边距

            // 第4个子View不留间距
            if (position==3){

                outRect.right = 0;
                outRect.left = 0;

            }else {

                outRect.left = 0;    // 列表项left边距
                outRect.right = spacing; // 列表项right边距
            }
        }
    }

}
