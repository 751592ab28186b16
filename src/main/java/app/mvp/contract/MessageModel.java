/*
 * Declares one message-list query filtered by type, keyword and channelId, returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface MessageModel extends IModel {

    Observable<BaseJson> queryMessageList(int type, String keyword, int channelId);

}
