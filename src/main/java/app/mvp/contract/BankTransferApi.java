/*
 * Model contract for transfers: a paged query by user name and page size, and a submission with
 * account, integer amount and type.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

// 转账api
public interface BankTransferApi extends IModel {

    Observable<BaseJson> fetchBankTransfer(String userName, int currentPage, int pageSize);

    Observable<BaseJson> submitBankTransfer(String account, int amount, int type);
}
