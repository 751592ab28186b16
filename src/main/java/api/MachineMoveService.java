/*
 * Declares one Retrofit POST that sends a receiving partner id and a quantity as query parameters
 * and returns an Observable<BaseJson>.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MachineMoveService {
    //跳转划拨
    @POST("machine_move/toMove")
    Observable<BaseJson> toMove(@Query("receivePartnerId") int receivePartnerId, @Query("quantity") int quantity);
}
