/*
 * Declares one submitAuth call taking a boolean flag and six ints, returning an Observable of
 * BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface AuthModel extends IModel {

    Observable<BaseJson> submitAuth(boolean firstOrderStatus, int status, int brand_id, int classify_id, int startDate, int endDate, int startDateNum);

}
