/*
 * View callbacks reporting whether a confirmation succeeded or failed.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 确认验证视图
 */
public interface ConfirmView extends IView {
    void showConfirmSuccess();
    void showConfirmFailure();
}
