/*
 * Adds only dismissLoading to IView, declaring no data callbacks.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ToastView extends IView {

    void dismissLoading();

}
