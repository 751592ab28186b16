/*
 * Declares one paged withdraw-list query filtered by status and type, returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface WithdrawModel extends IModel {


    Observable<BaseJson> queryWithdrawList(int page, int size, int status, int type);

}
