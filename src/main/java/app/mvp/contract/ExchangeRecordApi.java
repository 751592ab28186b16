/*
 * Model contract returning the exchange record detail for an int id as an Observable<BaseJson>.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExchangeRecordApi extends IModel {

    Observable<BaseJson> getExchangeRecordDetail(int id);
}
