/*
 * Declares one notice query taking an int type, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface NoticeModel extends IModel {

    Observable<BaseJson> queryNotice(int type);

}
