/*
 * View callbacks for an empty state and a keyword String.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SearchView extends IView {

    void showSearchEmpty();

    void showSearchKeyword(String keyword);
}
