/*
 * View callbacks for hiding the selector, showing an integer range, and closing.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

// 时间选择
public interface TimeSelectView extends IView {
    void hideTimeSelect();

    void showTimeRange(int range);

    void closeActivity();
}
