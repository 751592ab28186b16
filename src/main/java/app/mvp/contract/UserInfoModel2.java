/*
 * Declares one parameterless user-info query returning an Observable of BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface UserInfoModel2 extends IModel {

    Observable<BaseJson> queryUserInfo();

}
