/*
 * Model contract with one parameterless report fetch that returns a BaseJson Observable.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReportApi2 extends IModel {

    Observable<BaseJson> fetchReport();

}
