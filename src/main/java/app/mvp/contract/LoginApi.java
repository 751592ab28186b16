/*
 * Model contract for login: fetching a code, and logging in with role, login type, phone and
 * verification code.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 登录相关api
 */
public interface LoginApi extends IModel {
    Observable<BaseJson> fetchLoginCode();
    Observable<BaseJson> loginByCode(int role, int loginType, String phone, String verifyCode);
}
