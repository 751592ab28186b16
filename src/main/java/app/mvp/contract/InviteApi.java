/*
 * Model contract fetching an invite code for the given integer agent id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 邀请接口
 */
public interface InviteApi extends IModel {
    Observable<BaseJson> fetchInviteCode(int agentId);
}
