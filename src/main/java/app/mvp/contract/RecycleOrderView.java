/*
 * View callback that receives the recycle order count to show.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 回收记录视图
 */
public interface RecycleOrderView extends IView {
    void showRecycleOrderCount(int count);
}
