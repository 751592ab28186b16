/*
 * Declares a paged member-list query by groupId and a member-detail query by int id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface MemberModel extends IModel {


    Observable<BaseJson> queryMemberList(int groupId, int page, int size);

    Observable<BaseJson> queryMemberDetail(int id);

}
