/*
 * Declares team list, count and detail queries; list and count take leaderId, detail takes an id
 * and two int dates.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface TeamModel extends IModel {


    Observable<BaseJson> queryTeamList(int type, int leaderId, int page);

    Observable<BaseJson> queryTeamCount(int leaderId);

    Observable<BaseJson> queryTeamDetail(int id, int startDate, int endDate);


}
