/*
 * Declares an exchange submission with four int arguments and a paged record query filtered by
 * card, both returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ExchangeModel extends IModel {

    Observable<BaseJson> submitExchange(int createAt, int integral, int restockAt, int nameData);

    Observable<BaseJson> queryExchangeRecord(int page, String card);

}
