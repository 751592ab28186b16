/*
 * View callback receiving three int states, in the order benefit, realname, machineMove.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface WXNotifyOnOffView extends IView {

    void updateNotifyStates(int benefit, int realname, int machineMove);
}
