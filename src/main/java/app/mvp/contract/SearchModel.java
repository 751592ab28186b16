/*
 * Declares one paged search by page, size and keyword, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface SearchModel extends IModel {


    Observable<BaseJson> querySearch(int page, int size, String keyword);

}
