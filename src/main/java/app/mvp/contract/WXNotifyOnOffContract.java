/*
 * Model contract that sends three int switch values in one call, returned as Observable<BaseJson>.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WXNotifyOnOffContract extends IModel {

    Observable<BaseJson> setNotifySwitch(int wxNotify1, int wxNotify2, int wxNotify3);
}
