/*
 * Declares ten finance calls, each returning Observable<BaseJson>; dates, ids, types and amounts
 * are all passed as Strings.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface FinanceModel extends IModel {


    Observable<BaseJson> queryFinance();

    Observable<BaseJson> queryFinanceSummary();

    Observable<BaseJson> queryFinanceByDate(String startDate, String endDate);

    Observable<BaseJson> queryFinanceByType(String type);

    Observable<BaseJson> queryFinanceDetail(String id);

    Observable<BaseJson> queryFinanceBalance();

    Observable<BaseJson> queryWithdrawRule();

    Observable<BaseJson> queryRemoveInfo();

    Observable<BaseJson> queryWithdrawFee(String money);


    /**
     * All four arguments are Strings, so the compiler cannot catch a swapped money, bankId,
     * password or verifyCode.
     */
    Observable<BaseJson> submitWithdraw(String money, String bankId, String password, String verifyCode);

}
