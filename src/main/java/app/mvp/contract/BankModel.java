/*
 * Declares a bank-list query and a lookup keyed by a card String, both returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankModel extends IModel {

    Observable<BaseJson> queryBankList();

    Observable<BaseJson> queryBankByCard(String card);

}
