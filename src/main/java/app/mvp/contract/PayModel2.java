/*
 * Declares one paged pay-list query by page and size, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface PayModel2 extends IModel {

    Observable<BaseJson> queryPayList(int page, int size);


}
