/*
 * Declares seven home queries, each returning Observable<BaseJson>; queryHomeTab alone takes an
 * argument, an int type, and the rest are parameterless.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {


    Observable<BaseJson> queryHomeStatistic();

    Observable<BaseJson> queryHomeTab(int type);

    Observable<BaseJson> queryUserInfo();

    Observable<BaseJson> queryBannerGroup();

    Observable<BaseJson> queryHomeBanner();

    Observable<BaseJson> queryCommonProducts();

    Observable<BaseJson> queryHomeCount();

}
