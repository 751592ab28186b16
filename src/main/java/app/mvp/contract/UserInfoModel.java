/*
 * Model contract fetching the user info with no inputs, as an Observable of BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 用户信息model
 */
public interface UserInfoModel extends IModel {
    Observable<BaseJson> fetchUserInfo();
}
