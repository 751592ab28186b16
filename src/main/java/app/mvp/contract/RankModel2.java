/*
 * Declares rank list and detail queries by brand_id and classify_id; the list also takes
 * created_at.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RankModel2 extends IModel {

    Observable<BaseJson> queryRankList(int brand_id, int classify_id,int created_at);

    Observable<BaseJson> queryRankDetail(int brand_id, int classify_id);

}
