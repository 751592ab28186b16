/*
 * Declares three share queries returning Observable<BaseJson>; the first two end in an int size,
 * while queryShareInfo takes all three arguments as Integer.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ShareModel extends IModel {

    Observable<BaseJson> queryShareList(Integer type, Integer status, Integer page, int size);

    Observable<BaseJson> queryShareStatus(Integer type, Integer statuse, Integer page, int size);

    Observable<BaseJson> queryShareInfo(Integer page, Integer statuse, Integer size);
}
