/*
 * Model contract for a two-level choice: load provinces, load cities for a proId, then submit one
 * cityId.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.app.base.BaseJson;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WorkAreaContract extends IModel {

    Observable<BaseJson> getProvinceList();

    Observable<BaseJson> getCityList(int proId);

    Observable<BaseJson> submitWorkArea(int cityId);
}
