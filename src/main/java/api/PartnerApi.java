/*
 * Declares the partner account endpoints as a Retrofit service: registration, login and captcha,
 * profile, tags, notices, shipping addresses, bank cards, email and WeChat binding, and password
 * and mobile changes. Every method is a POST to a path relative to the Retrofit base URL and
 * returns an RxJava Observable of BaseJson, so a request is only sent once that Observable is
 * subscribed. Nearly all arguments travel as URL query parameters even though the verb is POST;
 * setPayword is the one method that also sends a form body.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PartnerApi {
    /**
     * tagType is sent as an int query value; usePartnerTag posts the same parameter name to its
     * own path.
     */
    @POST("partner/partnerTagInfo")
    Observable<BaseJson> getPartnerTagInfo(@Query("tagType") int tagType);

    @POST("partner/out_revoke")
    Observable<BaseJson> revokeOutPartner();

    @POST("partner/out_info")
    Observable<BaseJson> getOutPartnerInfo();

    @POST("partner/modify_icon")
    Observable<BaseJson> modifyIcon(@Query("icon") String icon);

    /**
     * All ten values are query strings, and Retrofit leaves out any parameter passed as null, so
     * the WeChat fields (openId, unionId, nickName, headImgUrl) or referKey can be omitted by
     * passing null.
     */
    @POST("login/register")
    Observable<BaseJson> registerAccount(@Query("referKey") String referKey, @Query("mobile") String mobile, @Query("password") String password,
                                         @Query("surePassword") String surePassword, @Query("captcha") String captcha, @Query("loginToken") String loginToken,
                                         @Query("openId") String openId, @Query("unionId") String unionId, @Query("nickName") String nickName,
                                         @Query("headImgUrl") String headImgUrl);

    /**
     * The three notice flags are boxed Integers, so passing null drops that flag from the URL and
     * only the non-null flags are sent; a primitive int would always be sent.
     */
    @POST("partner/updateWxPartner")
    Observable<BaseJson> updatePartnerNotice(@Query("benefitNotice") Integer benefitNotice, @Query("realnameNotice") Integer realnameNotice,
                                             @Query("machineMoveNotice") Integer machineMoveNotice);

    @POST("address/del_address")
    Observable<BaseJson> deleteAddress(@Query("addressIds") String addressIds);

    /**
     * Carries captcha and password together with the server and vaptchaToken pair that
     * sendVerifiedCaptcha also sends; null arguments are not sent, so one method can send any
     * subset of these fields.
     */
    @POST("login/login")
    Observable<BaseJson> loginAccount(@Query("mobile") String mobile, @Query("captcha") String captcha, @Query("password") String password,
                                      @Query("loginToken") String loginToken, @Query("openId") String openId, @Query("unionId") String unionId,
                                      @Query("nickName") String nickName, @Query("headImgUrl") String headImgUrl, @Query("server") String server,
                                      @Query("vaptchaToken") String vaptchaToken);

    /**
     * sendCaptcha, sendVerifiedCaptcha and sendCaptchaByMobile all post to common/send_captcha and
     * differ only in which query parameters they add; this variant lacks the server and
     * vaptchaToken pair.
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("checkInfo") String checkInfo, @Query("mobile") String mobile, @Query("messageType") String messageType,
                                     @Query("verifyId") String verifyId, @Query("openId") String openId, @Query("unionId") String unionId);

    /**
     * Same endpoint and parameters as sendCaptcha, with server and vaptchaToken appended.
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendVerifiedCaptcha(@Query("checkInfo") String checkInfo, @Query("mobile") String mobile, @Query("messageType") String messageType,
                                             @Query("verifyId") String verifyId, @Query("openId") String openId, @Query("unionId") String unionId,
                                             @Query("server") String server, @Query("vaptchaToken") String vaptchaToken);

    @POST("address/getById")
    Observable<BaseJson> getAddressById(@Query("addressId") int addressId);

    @POST("bankcard/change_card")
    Observable<BaseJson> changeBankCard(@Query("bankId") int bankId, @Query("bankBranchId") int bankBranchId, @Query("number") String number,
                                        @Query("captcha") String captcha);

    @POST("partner/auth_card")
    Observable<BaseJson> authPartnerCard(@Query("bankId") int bankId, @Query("cardNumber") String cardNumber);

    /**
     * Smallest variant of the common/send_captcha call, sending only mobile and messageType.
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendCaptchaByMobile(@Query("mobile") String mobile, @Query("messageType") String messageType);

    @POST("address/get_isDefault")
    Observable<BaseJson> getDefaultAddressFlag();

    @POST("notice/unread_num")
    Observable<BaseJson> getUnreadNoticeNum();

    /**
     * Paged by pageNum and pageSize; createTime is passed through as a string with no formatting
     * here, and null leaves it out.
     */
    @POST("notice/list")
    Observable<BaseJson> listNotices(@Query("groupType") int groupType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                     @Query("createTime") String createTime);

    @POST("partner/usePartnerTag")
    Observable<BaseJson> usePartnerTag(@Query("tagType") int tagType);

    @POST("partner/wx_bind")
    Observable<BaseJson> bindWxPartner(@Query("openId") String openId, @Query("unionId") String unionId, @Query("nickName") String nickName,
                                       @Query("headImgUrl") String headImgUrl);

    @POST("partner/checkIsRegisterLinkinq")
    Observable<BaseJson> checkIsRegisterLinkinq();

    @POST("partner/useIncomeGradeTag")
    Observable<BaseJson> useIncomeGradeTag(@Query("incomeGradeId") int incomeGradeId);

    @POST("purchase_wallet/get_walletLog")
    Observable<BaseJson> getWalletLog(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("partner/incomeGradeTagInfo")
    Observable<BaseJson> getIncomeGradeTagInfo();

    @POST("partner/info")
    Observable<BaseJson> getPartnerInfo();

    @POST("partner/wx_unbind")
    Observable<BaseJson> unbindWxPartner();

    @POST("partner/bandingEmail")
    Observable<BaseJson> bindEmail(@Query("email") String email, @Query("code") String code);

    @POST("purchase_wallet/get_wallet")
    Observable<BaseJson> getWallet();

    @POST("notice/neonotice_num")
    Observable<BaseJson> getNeoNoticeNum();

    @POST("partner/change_password")
    Observable<BaseJson> changePassword(@Query("password") String password, @Query("captcha") String captcha);

    /**
     * Sends the real name, ID card number, both ID card picture values and the bank card details
     * in one query string; bankId and bankBranchId are ints and so are always present.
     */
    @POST("partner/authname")
    Observable<BaseJson> authName(@Query("realname") String realname, @Query("idcard") String idcard, @Query("idCardFrontPic") String idCardFrontPic,
                                  @Query("idCardBackPic") String idCardBackPic, @Query("number") String number, @Query("bankId") int bankId,
                                  @Query("bankBranchId") int bankBranchId, @Query("captcha") String captcha);

    @POST("login/logout")
    Observable<BaseJson> logout(@Query("token") String token);

    @POST("address/save_address")
    Observable<BaseJson> saveAddress(@Query("name") String name, @Query("mobile") String mobile, @Query("area") String area,
                                     @Query("address") String address, @Query("isDefault") int isDefault);

    /**
     * Takes the same fields as saveAddress plus the addressId to change; isDefault is a primitive
     * int, so it is always sent.
     */
    @POST("address/update_address")
    Observable<BaseJson> updateAddress(@Query("addressId") int addressId, @Query("name") String name, @Query("mobile") String mobile,
                                       @Query("area") String area, @Query("address") String address, @Query("isDefault") int isDefault);

    @POST("partner/forget_password")
    Observable<BaseJson> forgetPassword(@Query("mobile") String mobile, @Query("password") String password, @Query("captcha") String captcha);

    @FormUrlEncoded
    @POST("partner/set_payword")
    Observable<BaseJson> setPayword(@Field("payPassword") String payPassword, @Query("captcha") String captcha);

    @POST("partner/out_save")
    Observable<BaseJson> saveOutPartner(@Query("status") int status, @Query("idcard") String idcard, @Query("mobile") String mobile,
                                        @Query("captcha") String captcha);

    /**
     * noticeId and groupType are nullable and dropped from the URL when null, while type is a
     * primitive int and is always sent.
     */
    @POST("notice/read_or_delete")
    Observable<BaseJson> markNoticeRead(@Query("noticeId") Integer noticeId, @Query("groupType") Integer groupType, @Query("type") int type);

    @POST("partner/unboundEmail")
    Observable<BaseJson> unbindEmail();

    @POST("partner/change_mobile")
    Observable<BaseJson> changeMobile(@Query("mobile") String mobile, @Query("idcard") String idcard, @Query("captcha") String captcha);

    @POST("address/get_by_partner")
    Observable<BaseJson> getPartnerAddresses();
}
