/*
 * Declares a single agent-list query taking eight filters, with size passed as a String, returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface AgentModel extends IModel {


    Observable<BaseJson> queryAgentList(int id,int page,String size,int status,int channel,int trade,int start,int source);

}
