/*
 * Model contract for partners: a full list, stats, and a keyword search. The list and stats calls
 * take no inputs.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PartnerApi extends IModel {
    Observable<BaseJson> fetchPartnerList();
    Observable<BaseJson> fetchPartnerStats();
    Observable<BaseJson> searchPartnerByKeyword(String keyword);
}
