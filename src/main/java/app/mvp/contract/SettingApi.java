/*
 * Model contract that updates a setting given a type, a status and a string value.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 设置接口
 */
public interface SettingApi extends IModel {
    Observable<BaseJson> updateSetting(int type, int status, String value);
}
