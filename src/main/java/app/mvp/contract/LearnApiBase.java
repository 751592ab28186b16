/*
 * Model contract whose paged plan, name search and progress queries take the same parameter lists
 * as the matching LearnApi calls.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface LearnApiBase extends IModel {
    Observable<BaseJson> fetchLearnPlanBase(int id, int currentPage, int pageSize);

    Observable<BaseJson> fetchLearnByNameBase(int id, String name);

    Observable<BaseJson> fetchLearnProgressBase(int id, int status);
}
