/*
 * Model contract for bank cards: listing a user's cards by user name and deleting one by card
 * number.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankCardApi extends IModel {
    // 查询用户的银行卡
    Observable<BaseJson> fetchBankCards(String userName);

    // 商家删除银行卡
    Observable<BaseJson> deleteBankCard(String cardNo);
}
