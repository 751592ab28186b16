/*
 * Model contract for goods. It covers a keyword search with category, brand, sort and paging
 * inputs, a type listing, a lookup by category and brand, and stock and price queries per goods
 * id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface GoodsApi extends IModel {

    // 搜索商品
    Observable<BaseJson> searchGoods(int categoryId, int brandId, int sortType, boolean searchType, int page, String keyword, int pageSize, int totalCount);

    Observable<BaseJson> fetchGoodsTypes();

    Observable<BaseJson> fetchGoodsByType(int categoryId, int brandId);

    // 商品库存
    Observable<BaseJson> fetchGoodsStock(int goodsId, int totalCount);

    // 查询商品价格
    Observable<BaseJson> fetchGoodsPrice(int goodsId, String userName, int userType);
}
