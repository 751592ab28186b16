/*
 * Model contract for activities, with one lookup by id and one creation call. Each returns an
 * RxJava Observable of BaseJson that the caller subscribes to.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

// 活动接口
public interface ActivityApi extends IModel {
    Observable<BaseJson> fetchActivityDetail(int id);

    Observable<BaseJson> createActivity(int sellerType, int sellerId, int amount, int expireType,
                                        String txnSignature, String nonce, String note,
                                        int totalCount);
}
