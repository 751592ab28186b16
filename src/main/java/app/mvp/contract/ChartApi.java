/*
 * Declares eight chart queries that share one parameter list, and each returns an RxJava
 * Observable of the common BaseJson wrapper, so callers parse the payload themselves. The start,
 * end and mealTimesId parameters are boxed Integer, so null is a legal argument at compile time.
 * pageNo is a primitive int and must always be supplied.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ChartApi extends IModel {

    /**
     * The period-named variants below share this exact signature, so a caller can switch between
     * them without changing how it builds the arguments.
     */
    Observable<BaseJson> fetchDayChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchWeekChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchMonthChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchYearChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchCustomChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchMachineChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchPartnerChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);

    Observable<BaseJson> fetchMerchantChart(Integer appointmentStartDate, Integer appointmentEndDate, Integer mealTimesId, int pageNo, String mealTime);
}
