/*
 * Declares one parameterless setting query returning an Observable of BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface SettingModel2 extends IModel {

    Observable<BaseJson> querySetting();

}
