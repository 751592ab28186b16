/*
 * Registration model contract: sendCode and register both take referKey and mobile, and every call
 * returns Observable<BaseJson>.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RegisterAgentModel2 extends IModel {

    Observable<BaseJson> fetchUser();

    /**
     * password and surePassword are separate arguments; this interface does not compare them.
     */
    Observable<BaseJson> register(String referKey, String mobile, String password, String captcha, String surePassword);

    Observable<BaseJson> sendCode(String referKey, String mobile);
}
