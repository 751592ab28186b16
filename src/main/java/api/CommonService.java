/*
 * Declares Retrofit endpoints for shared lookups, verification codes, version checks and adverts.
 * Each method is a POST whose arguments go into the URL query string, and whose reply comes back
 * as a BaseJson through an RxJava Observable. No request is sent until that Observable is
 * subscribed. Four methods post to the same common/send_captcha path and differ only in which
 * query keys they send.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {
    //静态数据获取
    @POST("common/getStaticData")
    Observable<BaseJson> getStaticData();

    /**
     * Takes no arguments, so the POST carries neither a query string nor a body.
     */
    @POST("common/banks")
    Observable<BaseJson> getBanks();

    @POST("common/send_email_captcha")
    Observable<BaseJson> sendEmailCaptcha(@Query("email") String email);

    /**
     * Sends all five keys on the shared captcha path; any null String is left out of the query by
     * Retrofit, so the server then sees fewer keys.
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptchaWithVaptcha(@Query("mobile") String mobile, @Query("messageType") String messageType,
    @Query("checkInfo") String checkInfo, @Query("server") String server, @Query("vaptchaToken") String vaptchaToken);

    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptchaWithVerifyId(@Query("mobile") String mobile, @Query("messageType") String messageType
                                       , @Query("verifyId") String verifyId);

    @POST("common/send_captcha")
    Observable<BaseJson> sendMessageTypeCaptcha(@Query("messageType") String messageType);

    /**
     * platform is a primitive int and is always sent, even when 0, while a null number is dropped
     * from the query.
     */
    @POST("common/validate_edition")
    Observable<BaseJson> validateEdition(@Query("number") String number,@Query("platform") int platform);

    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptchaWithCheckInfo(@Query("mobile") String mobile, @Query("messageType") String messageType,
                                                  @Query("checkInfo") String checkInfo);


    /**
     * The path sits under advertise/ rather than common/, but it is still resolved against the
     * same Retrofit base URL as the other methods.
     */
    @POST("advertise/getList")
    Observable<BaseJson> getAdvertiseList(@Query("type") int type);


}
