/*
 * Model contract fetching one trade detail by its integer id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 交易详情接口
 */
public interface TradeApi extends IModel {
    Observable<BaseJson> fetchTradeDetail(int id);
}
