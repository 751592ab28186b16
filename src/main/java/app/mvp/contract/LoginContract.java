/*
 * Login model contract in which every call returns an Observable<BaseJson> for the caller to
 * subscribe to and read.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 登录
 */
public interface LoginContract extends IModel {

    Observable<BaseJson> sendVerifyCode(String keyword);

    Observable<BaseJson> sendBindCode(String keyword, String token, String verifyId);

    Observable<BaseJson> fetchUserInfo();

    /**
     * All eleven parameters are Strings matched only by position, so callers must keep their order
     * exactly.
     */
    Observable<BaseJson> login(String phone, String code, String pwd, String updateAddress, String originalAddress, String accountName, String idCard, String name, String verifyId, String face, String back);
}
