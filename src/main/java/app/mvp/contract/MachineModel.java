/*
 * Declares machine list, count and paged detail queries; the detail type is a boxed Integer and so
 * may be null.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface MachineModel extends IModel {

    Observable<BaseJson> queryMachineList();

    Observable<BaseJson> queryMachineCount();

    Observable<BaseJson> queryMachineDetail(Integer type, int page,int size);

}
