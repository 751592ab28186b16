/* Stand-in for pager-layoutmanager (com.gcssloop.widget:pager-layoutmanager, not served): makes a
 * RecyclerView with a PagerGridLayoutManager stop on whole pages after a drag or fling. */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Any nonzero fling velocity can move to the next or previous page here, while the library turns a
 * page on a fling only when the velocity passes its fling threshold.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[2];
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = layoutManager.getPosition(targetView) / manager.getOnePageSize();
        return manager.getSnapOffset(page);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return layoutManager.findViewByPosition(manager.getPageIndexByOffset() * manager.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPageIndexByOffset();
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int[] toStart = manager.getSnapOffset(page);
        int behind = layoutManager.canScrollHorizontally() ? toStart[0] : toStart[1];
        if (velocity > 0 && behind <= 0) {
            page++;
        } else if (velocity < 0 && behind >= 0) {
            page--;
        }
        page = Math.max(0, Math.min(page, manager.getTotalPageCount() - 1));
        return page * manager.getOnePageSize();
    }
}
