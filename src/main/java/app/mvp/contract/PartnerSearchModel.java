/*
 * Model contract searching partners by keyword, with an integer type as a second input.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PartnerSearchModel extends IModel {
    Observable<BaseJson> searchPartners(int type, String keyword);
}
