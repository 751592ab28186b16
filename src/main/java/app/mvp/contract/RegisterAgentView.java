/*
 * View contract adding one no-argument callback, startCountdown().
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface RegisterAgentView extends IView {

    void startCountdown();
}
