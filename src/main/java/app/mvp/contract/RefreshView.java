/*
 * View callbacks for hiding a refresh indicator and finishing the page.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
/**
 * loading中
 */
public void hideRefresh();


    void finishPage();
    }
