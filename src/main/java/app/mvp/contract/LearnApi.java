/*
 * Model contract for learn plans keyed by id: a detail lookup, a paged plan list, a name search
 * and a progress query filtered by status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 学习计划接口
 */
public interface LearnApi extends IModel {
    Observable<BaseJson> fetchLearnDetail(int id);

    Observable<BaseJson> fetchLearnPlan(int id, int currentPage, int pageSize);

    Observable<BaseJson> fetchLearnByName(int id, String name);

    Observable<BaseJson> fetchLearnProgress(int id, int status);
}
