/*
 * Model contract with a read and a write keyed by machineMoveId; postReceive also sends a
 * useGradeType int.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MachineReceiveModel2 extends IModel {

    Observable<BaseJson> queryReceiveInfo(int machineMoveId);

    Observable<BaseJson> postReceive(int machineMoveId, int useGradeType);
}
