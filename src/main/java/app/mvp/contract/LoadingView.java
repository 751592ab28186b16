/*
 * View callbacks for hiding a progress indicator and finishing the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    /**
     * loading中
     */
    public void hideProgress();

    void finishPage();
}
