/*
 * Model contract with one call that sends a keyword and returns BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface SearchApi extends IModel {

    Observable<BaseJson> searchKeyword(String keyWord);

}
