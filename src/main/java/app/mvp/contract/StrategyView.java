/*
 * View callback that closes the activity and declares nothing else.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface StrategyView extends IView {

    void closeActivity();
}
