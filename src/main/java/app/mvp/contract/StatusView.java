/*
 * View contract that adds one callback, which shows an empty state.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {
    void showEmptyState();
}
