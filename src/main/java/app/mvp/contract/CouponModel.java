/*
 * Declares a single coupon-list query filtered by an int type, returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface CouponModel extends IModel {


    Observable<BaseJson> queryCouponList(int type);


}
