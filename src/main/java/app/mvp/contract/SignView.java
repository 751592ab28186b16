/*
 * View callback invoked to show a sign result, without passing any data.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SignView extends IView {
    void showSignResult();
}
