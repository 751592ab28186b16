/*
 * Model contract for shops: a lookup by id, creation from name, contact, address, logo and type,
 * and an update taking the same fields plus the shop id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 店铺接口
 */
public interface ShopApi extends IModel {

    Observable<BaseJson> fetchShopDetail(int shopId);

    Observable<BaseJson> createShop(String shopName, String shopContact, String shopAddress, String shopLogo, int shopType);

    Observable<BaseJson> updateShop(int id, String shopName, String shopContact, String shopAddress, String shopLogo, int shopType);
}
