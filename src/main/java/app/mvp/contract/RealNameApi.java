/*
 * Model contract for real-name verification: submitting name, ID card number and two image
 * strings, and querying status by user name, phone and bank card.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

// 实名认证
public interface RealNameApi extends IModel {

    Observable<BaseJson> submitRealName(String name, String idCard, String IDCardImg1, String IDCardImg2);

    Observable<BaseJson> fetchRealNameStatus(String userName, String phoneNumber, String bankCard);
}
