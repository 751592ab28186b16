package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PasswordModel extends IModel {

    Observable<BaseJson> queryPasswordRule();

    /**
     * accounts_name comes first here, the reverse of AccountModel.setPayPassword.
     */
    Observable<BaseJson> updatePassword(String accounts_name, String openid);

}
