/*
 * Declares one report query mixing a nullable Integer startDate, int endDate and money, and three
 * Strings.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReportModel extends IModel {

    Observable<BaseJson> queryReport(Integer startDate, int endDate, int money, String openid, String eOpenid, String level);

}
