package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 密码设置/修改接口
 */
public interface PasswordApi extends IModel {
    // 设置密码
    Observable<BaseJson> changePassword(String pwd, String surePwd);
}
