/*
 * Model contract for a merchant home query that takes no inputs and a detail lookup by integer
 * order id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 商家首页model
 */
public interface MerchantHomeModel extends IModel {
    Observable<BaseJson> fetchMerchantHome();
    Observable<BaseJson> fetchMerchantDetail(int orderId);
}
