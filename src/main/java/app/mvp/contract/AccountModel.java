/*
 * Declares two model calls, each returning an RxJava Observable of BaseJson; setPayPassword takes
 * openid before accounts_name.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface AccountModel extends IModel {

    Observable<BaseJson> sendCode();

    Observable<BaseJson> setPayPassword(String openid, String accounts_name);

}
