/*
 * Model contract for trades: a list query, a registration state, a submission with price and
 * minimum and maximum limits as doubles, a variant that adds a remark, and a bank summary query.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RealTimeTradeApi extends IModel {


    Observable<BaseJson> fetchRealTimeTradeList();

    Observable<BaseJson> getRegisterState();

    Observable<BaseJson> submitTrade(int userId, double price, double minLimit, double maxLimit);

    Observable<BaseJson> submitTradeWithNote(int userId, double price, double minLimit, double maxLimit, String remark);

    // 查询交易汇总
    Observable<BaseJson> getMyBank();
}
