/*
 * Model contract fetching recycle orders filtered by shop id and goods id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 回收记录模型
 */
public interface RecycleOrderModel extends IModel {
    Observable<BaseJson> fetchRecycleOrders(int shopId, int goodsId);
}
