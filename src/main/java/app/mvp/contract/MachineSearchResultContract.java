/*
 * Model contract looking up a machine by product id and the sn string.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MachineSearchResultContract extends IModel {

    Observable<BaseJson> queryMachine(int productId, String sn);
}
