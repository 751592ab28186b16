/*
 * Declares a view contract that inherits IView and adds nothing.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SimplePageView extends IView {

}
