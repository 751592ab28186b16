/*
 * Model contract for a paged exchange record query filtered by goods id, an order id string and an
 * activity id string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 兑换记录条目model
 */
public interface ExchangeRecordModel2 extends IModel {
    Observable<BaseJson> fetchExchangeRecords(int goodsId, String orderId, int currentPage, String activityId);
}
