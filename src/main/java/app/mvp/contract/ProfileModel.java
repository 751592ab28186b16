/*
 * Declares one parameterless profile query returning an Observable of BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileModel extends IModel {

    Observable<BaseJson> queryProfile();

}
