/*
 * Declares one paged list query filtered by partner_id, status, startdate and enddate, returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PosModel extends IModel {

    Observable<BaseJson> queryPosList(int partner_id, int page, int size, int status, int startdate, int enddate);

}
