/*
 * Model contract for withdrawals: submitting type, amount, charge and remark, and a paged record
 * query filtered by status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface WithdrawApi extends IModel {

    // 提现申请
    Observable<BaseJson> submitWithdraw(int type, int amount, int charge, String remark);

    Observable<BaseJson> fetchWithdrawRecords(Integer page, Integer pageSize, int status);


}
