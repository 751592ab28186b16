/*
 * Declares sendVerifyCode, taking mobile, verify_code, invite_code and password, and register,
 * taking five Strings, both returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RegisterModel2 extends IModel {


    Observable<BaseJson> sendVerifyCode(String mobile,String verify_code,String invite_code,String password);


    Observable<BaseJson> register(String type,String company_name,String link_man,String link_mobile,String link_address);


}
