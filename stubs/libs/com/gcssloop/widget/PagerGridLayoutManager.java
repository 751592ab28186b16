/* Stand-in for pager-layoutmanager (com.gcssloop.widget:pager-layoutmanager, not served): lays the
 * items out in pages of rows x columns cells, paged horizontally or vertically; scrolls by
 * dragging or scrollToPage and tells the PageListener the page count and the page shown. */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private final int mOrientation;
    private int mOffsetX;
    private int mOffsetY;
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        mLastPageCount = -1;
        mLastPageIndex = -1;
        if (getItemCount() > 0 && getWidth() > 0) {
            notifyPages();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getTotalPageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    /** The page shown now (the one whose start is nearest). */
    int getPageIndexByOffset() {
        if (mOrientation == HORIZONTAL) {
            return pageWidth() <= 0 ? 0 : Math.round(mOffsetX / (float) pageWidth());
        }
        return pageHeight() <= 0 ? 0 : Math.round(mOffsetY / (float) pageHeight());
    }

    /** Pixels from the current offset to the start of {@code page}: {dx, dy}. */
    int[] getSnapOffset(int page) {
        if (mOrientation == HORIZONTAL) {
            return new int[]{page * pageWidth() - mOffsetX, 0};
        }
        return new int[]{0, page * pageHeight() - mOffsetY};
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = mOffsetY = 0;
            notifyPages();
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        int maxPage = Math.max(0, getTotalPageCount() - 1);
        mOffsetX = Math.min(mOffsetX, maxPage * pageWidth());
        mOffsetY = Math.min(mOffsetY, maxPage * pageHeight());
        fill(recycler);
        notifyPages();
    }

    /** Places the items of the pages in view at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        int height = pageHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int cellW = width / mColumns;
        int cellH = height / mRows;
        int offset = mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
        int pageLength = mOrientation == HORIZONTAL ? width : height;
        int firstPage = offset / pageLength;
        int lastPage = (offset + pageLength - 1) / pageLength;
        for (int page = firstPage; page <= lastPage; page++) {
            for (int i = 0; i < mOnePageSize; i++) {
                int position = page * mOnePageSize + i;
                if (position >= getItemCount()) {
                    break;
                }
                int left = (i % mColumns) * cellW;
                int top = (i / mColumns) * cellH;
                if (mOrientation == HORIZONTAL) {
                    left += page * width - mOffsetX;
                } else {
                    top += page * height - mOffsetY;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                child.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY));
                layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top,
                        getPaddingLeft() + left + cellW, getPaddingTop() + top + cellH);
            }
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, getTotalPageCount() - 1) * pageWidth();
        int target = Math.max(0, Math.min(mOffsetX + dx, max));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, getTotalPageCount() - 1) * pageHeight();
        int target = Math.max(0, Math.min(mOffsetY + dy, max));
        int consumed = target - mOffsetY;
        mOffsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The page is reported only when scrolling stops, whereas the library by default also
        // reports page changes while scrolling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPages();
        }
    }

    /** Jumps to {@code pageIndex} (kept within the pages there are). */
    public void scrollToPage(int pageIndex) {
        int page = Math.max(0, Math.min(pageIndex, getTotalPageCount() - 1));
        if (mOrientation == HORIZONTAL) {
            mOffsetX = page * pageWidth();
        } else {
            mOffsetY = page * pageHeight();
        }
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / mOnePageSize);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int diff = Integer.signum(targetPosition / mOnePageSize - getPageIndexByOffset());
        return mOrientation == HORIZONTAL ? new PointF(diff, 0) : new PointF(0, diff);
    }

    private void notifyPages() {
        int count = getTotalPageCount();
        if (count != mLastPageCount) {
            mLastPageCount = count;
            PagerConfig.logi("page count " + count);
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(count);
            }
        }
        int index = getPageIndexByOffset();
        if (index != mLastPageIndex) {
            mLastPageIndex = index;
            PagerConfig.logi("page " + index);
            if (mPageListener != null) {
                mPageListener.onPageSelect(index);
            }
        }
    }
}
