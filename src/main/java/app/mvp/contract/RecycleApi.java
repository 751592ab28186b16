/*
 * Model contract for recycle records: a paged list by page and size, and detail and status lookups
 * by recycle id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RecycleApi extends IModel {
    // 回收记录列表
    Observable<BaseJson> fetchRecycleList(int page, int size);

    // 回收记录详情
    Observable<BaseJson> fetchRecycleDetail(int recycleId);

    // 回收记录状态
    Observable<BaseJson> fetchRecycleStatus(int recycleId);
}
