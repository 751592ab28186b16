/*
 * Declares an amount query and a transaction submission, both taking an int type followed by
 * doubles; only submitTransaction adds a String remark.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransactionModel extends IModel {


    Observable<BaseJson> queryTransactionAmount(int type,double startTime,double endTime,double money);


    Observable<BaseJson> submitTransaction(int type,double MinMoney,double MaxMoney,double money,String remark);


}
