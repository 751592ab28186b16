/*
 * Model contract for profiles: a fetch by type and user name with boxed page and size, and an
 * update taking a logo string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileApi extends IModel {
    Observable<BaseJson> fetchProfile(int type, String userName, Integer page, Integer size);
    Observable<BaseJson> updateProfile(int type, String logo, Integer length, Integer length2);
}
