/*
 * Model contract fetching monthly profit for a type and a year, both passed as boxed Integers.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfitMonthModel extends IModel {
    Observable<BaseJson> fetchProfitByMonth(Integer type, Integer year);
}
