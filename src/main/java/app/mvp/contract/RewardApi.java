/*
 * Model contract with one paged reward query that also filters by issue status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RewardApi extends IModel {
    Observable<BaseJson> fetchRewards(int page, int size, int issueStatus);
}
