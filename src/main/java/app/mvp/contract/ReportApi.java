package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 报表接口
 */
public interface ReportApi extends IModel {
    // 查询详情
    Observable<BaseJson> getRankList(int id, int year, int month);
}
