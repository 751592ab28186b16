/*
 * Adds only dismissLoading to IView, with no data callbacks.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {


    void dismissLoading();

}
