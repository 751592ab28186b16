/*
 * Declares two calls returning Observable<BaseJson>: bindBankCard with an int and a String, and a
 * parameterless queryBankList.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ArticleModel extends IModel {

    Observable<BaseJson> bindBankCard(int categoryId, String keyword);

    Observable<BaseJson> queryBankList();

}
