/*
 * Declares statistics and summary queries over int startDate and endDate; only queryStatistics
 * also takes a type.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatisticsModel extends IModel {

    Observable<BaseJson> queryStatistics(int startDate,int endDate,int type);

    Observable<BaseJson> queryStatisticsSummary(int startDate,int endDate);

}
