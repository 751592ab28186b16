/*
 * Declares five goods queries returning Observable<BaseJson>; only queryGoodsByType takes an
 * argument, an int type.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface GoodsModel extends IModel {


    Observable<BaseJson> queryGoodsByType(int type);

    Observable<BaseJson> queryGoodsRanking();

    Observable<BaseJson> queryGoodsCount();

    Observable<BaseJson> queryGoodsCategories();

    Observable<BaseJson> queryGoods();
}
