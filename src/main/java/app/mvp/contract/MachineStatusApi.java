/*
 * Model contract for paged status history by machine, page and size, plus a single history entry
 * looked up by id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface MachineStatusApi extends IModel {
    Observable<BaseJson> fetchStatusHistory(int machineId, int page, int size);
    Observable<BaseJson> fetchStatusDetail(int historyId);
}
