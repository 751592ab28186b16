/*
 * View callbacks for user states: empty, logout, refresh and error signals, a name, a
 * RemoveInfoBean, full user info, and dismissing loading.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.RemoveInfoBean;

public interface UserView extends IView {

    void showUserEmpty();

    void showUserName(String name);

    void showUserLogout();

    void showUserRefresh();

    void showUserError();

    void showRemoveInfo(RemoveInfoBean removeInfo);

    void showUserInfo(UserEntity userInfo);

    void dismissLoading();

}
