/*
 * Declares password and code login calls returning Observable<BaseJson>; loginByCode takes
 * deviceId, mobile and verifyCode.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {

    Observable<BaseJson> loginByPassword(String type,String account);


    Observable<BaseJson> loginByCode(String deviceId,String mobile,String verifyCode);

}
