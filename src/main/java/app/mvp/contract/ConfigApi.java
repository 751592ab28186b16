/*
 * Model contract with a single no-argument call that yields configuration wrapped in BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ConfigApi extends IModel {

    Observable<BaseJson> fetchConfig();

}
