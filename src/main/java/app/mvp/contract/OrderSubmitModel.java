/*
 * Declares four calls returning Observable<BaseJson>: recognizeIdCard, a user-info query,
 * submitRealName with eight arguments, and sendVerifyCode.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderSubmitModel extends IModel {

    Observable<BaseJson> recognizeIdCard(String resource_key,String openid);

    Observable<BaseJson> queryUserInfo();

    Observable<BaseJson> submitRealName(String productId, String spuId, String id, String count, String skuId, int restock, int qty, String skuProperty);

    Observable<BaseJson> sendVerifyCode();
}
