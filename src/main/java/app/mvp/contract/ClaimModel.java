/*
 * Declares one claim-status query keyed by an int create_time, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ClaimModel extends IModel {

    Observable<BaseJson> queryClaimStatus(int create_time);
}
