/*
 * Declares recharge rule, submission and record calls, each returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface RechargeModel extends IModel {


    Observable<BaseJson> queryRechargeRule(Integer type, Integer page);

    /**
     * Takes eleven arguments; integral and paymentAmount are Strings while amount is an int, and
     * page is a nullable Integer.
     */
    Observable<BaseJson> submitRecharge(int type,int created_at,int amount,String integral,Integer page,String original_price,String goods_type,String img,String no,String clientIp,String paymentAmount);

    Observable<BaseJson> queryRechargeRecord(Integer type, Integer startDate, int end_date, int status, int version, String card);


}
