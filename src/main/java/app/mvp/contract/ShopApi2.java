/*
 * Model contract for a parameterless shop list and for shop detail, which takes boxed Integer ids.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ShopApi2 extends IModel {

    Observable<BaseJson> fetchShopList();

    Observable<BaseJson> fetchShopDetail(Integer shopId, Integer mealTimesId);

}
