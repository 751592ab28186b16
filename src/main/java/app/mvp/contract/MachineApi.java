/*
 * Model contract with two machine queries: one filtered by three int criteria, and one by machine
 * id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface MachineApi extends IModel {

    Observable<BaseJson> fetchMachineStatus(int monthlyDeliveryStatus, int online, int machineNumber);
    Observable<BaseJson> fetchMachineDetail(int machineId);
}
