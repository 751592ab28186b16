package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {


    Observable<BaseJson> queryHomeStatistics();

    /**
     * queryHomeTab is the only home query taking an argument, an int type.
     */
    Observable<BaseJson> queryHomeTab(int type);

    Observable<BaseJson> queryHomeData();

    Observable<BaseJson> queryHomeNotice();

    Observable<BaseJson> queryHomeBanner();

    Observable<BaseJson> queryHomeUser();

    Observable<BaseJson> queryHomeProducts();

}
