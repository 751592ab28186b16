/*
 * Model contract that fetches withdraw info by user name and phone, and submits it with an ID card
 * number added.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

// 查询提现信息
public interface WithdrawInfoApi extends IModel {
    Observable<BaseJson> fetchWithdrawInfo(String userName, String phoneNumber);

    Observable<BaseJson> submitWithdrawInfo(String userName, String phoneNumber, String idCard);
}
