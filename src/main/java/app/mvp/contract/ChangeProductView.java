/*
 * View contract adding one callback, finishPage(), on top of IView.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ChangeProductView extends IView {

    void finishPage();
}
