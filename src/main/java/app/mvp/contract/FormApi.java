/*
 * Model contract with two calls: one submits amounts and ids with a start time, and one checks by
 * level, merchant and a string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface FormApi extends IModel {
    Observable<BaseJson> submitForm(int type, int amount, int fee, int merchantId, int organizationId, String localStartTime);
    Observable<BaseJson> checkForm(int level, int merchantId, String enjoy);
}
