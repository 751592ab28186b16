/*
 * Declares the wallet endpoints as a Retrofit service: bank search, bank cards, wallet info and
 * logs, activation and withdrawal details, withdrawal creation and captcha sending. Each method
 * POSTs with query parameters and returns an Observable of BaseJson that sends the request on
 * subscription.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {
    @POST("bank/getBankList")
    Observable<BaseJson> searchBankList(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * amount, fee and actAmount go out as their Double.toString text, so an amount of 100 appears
     * as 100.0 in the query.
     */
    @POST("drawCash/create_drawCash")
    Observable<BaseJson> createDrawCash(@Query("bankCardId") int bankCardId,@Query("amount") double amount,@Query("fee") double fee,
                                        @Query("actAmount") double actAmount,@Query("captcha") String captcha);

    /**
     * logType is a boxed Integer and is omitted from the URL when null, while pageNum and pageSize
     * are always sent.
     */
    @POST("wallet/get_walletLog_list")
    Observable<BaseJson> getWalletLogList(@Query("logType") Integer logType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                          @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @POST("bankcard/mine")
    Observable<BaseJson> getBankCards();

    @POST("wallet/activate_detail")
    Observable<BaseJson> getActivateDetail(@Query("billId") int billId);

    @POST("common/send_captcha")
    Observable<BaseJson> sendWalletCaptcha(@Query("messageType") String messageType);

    @POST("drawCash/get_detail")
    Observable<BaseJson> getDrawCashDetail(@Query("id") int id);

    @POST("wallet/get_wallet_info")
    Observable<BaseJson> getWalletInfo();

    @POST("drawCash/get_list")
    Observable<BaseJson> getDrawCashList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
