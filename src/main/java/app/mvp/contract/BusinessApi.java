/*
 * Model contract with a submission taking shop and contact details, with the image URL list passed
 * as one String, and a prefix search filtered by task state.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface BusinessApi extends IModel {
    Observable<BaseJson> submitBusiness(int type, int bizType, int nickId, int operator, String shopName, String shopAddress, String imageUrlList, String receiver, String mobile);

    Observable<BaseJson> fetchBusinessByName(String prefix, int taskState);
}
