package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds dismissLoading and finishPage to IView; no data callbacks are declared.
 */
public interface EmptyView extends IView {


    void dismissLoading();

    void finishPage();
}
