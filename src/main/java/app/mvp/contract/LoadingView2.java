/*
 * Adds dismissLoading and finishActivity to IView, with no data callbacks.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView2 extends IView {
    void dismissLoading();

    void finishActivity();
}
