/*
 * Model contract for sending a message with type, title, content and conversation, and for
 * fetching a message detail by an identity string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 消息发送接口
 */
public interface MessageApi extends IModel {
    Observable<BaseJson> sendMessage(int type, String title, String content, String conversation);

    Observable<BaseJson> fetchMessageDetail(String identity);
}
