/*
 * View contract that adds no callbacks to those IView declares.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface PlainPageView extends IView {

}
