/*
 * Declares the partner-side Retrofit endpoints for merchants, machine moves and exchanges, point
 * exchanges, income, team and dashboard data, and image uploads. Every method is a POST that
 * returns an Observable<BaseJson>, and it sends its request only once subscribed. Arguments mostly
 * travel as URL query parameters: boxed Integer, Double or String values left null are dropped,
 * while primitive int values are always sent. The three FormUrlEncoded methods each need at least
 * one @Field, and that value goes into a form-encoded body instead of the URL. Four methods add a
 * Domain-Name header for other code to read.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PartnerService {


    //数据首页
    @POST("data/merchantIndex")
    Observable<BaseJson> getMerchantIndex(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId,
                                          @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    //校验机具SN 小盟POS
    @Headers("Domain-Name: MIND-POS")
    @POST("fy/machine/check_machineSn")
    Observable<BaseJson> checkMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);


    //机具流水原因列表
    @POST("machine_exchange/reason")
    Observable<BaseJson> getMachineExchangeReasons();

    //根据姓名和身份证查询商户
    @POST("merchant/getMerchant")
    Observable<BaseJson> getMerchantByIdCard(@Query("realname") String realname, @Query("idCard") String idCard);

    //新进商户数
    @POST("data/getProductNeoMerchantNum")
    Observable<BaseJson> getProductNeoMerchantNum(@Query("type") int type, @Query("day") String day, @Query("partnerId") Integer partnerId);

    //商户详情
    @POST("merchant/details")
    Observable<BaseJson> getMerchantDetails(@Query("productId") int productId, @Query("merchantId") int merchantId);

    //有效商户数趋势图
    @POST("data/getReachMerchantCountTrendgram")
    Observable<BaseJson> getReachMerchantCountTrend(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId,
                                                    @Query("productType") Integer productType, @Query("type") int type, @Query("dataType") Integer dataType, @Query("dateStr") String dateStr);

    //机具划拨
    @POST("machine_move/move")
    @FormUrlEncoded
    Observable<BaseJson> moveMachine(@Query("receivePartnerId") int receivePartnerId, @Query("quantity") int quantity, @Field("moveInfo") String moveInfo, @Query("moveTagInfo") String moveTagInfo);

    //商户筛选
    @POST("merchant/list")
    Observable<BaseJson> listMerchants(@Query("productType") Integer productType, @Query("productId") Integer productId,
                                       @Query("keyword") String keyword, @Query("type") int type, @Query("sortType") int sortType,
                                       @Query("screen") Integer screen, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //跳转划拨
    @POST("machineMoveProduct/toMove")
    Observable<BaseJson> prepareMachineMove(@Query("oldProductId") int oldProductId, @Query("quantity") int quantity
    , @Query("machineSns") String machineSnList);

    //合伙人搜索
    @POST("partner/search")
    Observable<BaseJson> searchPartners(@Query("productId") Integer productId, @Query("keyword") String keyword, @Query("type") int type);

    //机具划拨 发起记录/ 接收记录
    @POST("machine_move/list")
    Observable<BaseJson> listMachineMoves(@Query("productId") Integer productId, @Query("type") int type,
    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize , @Query("keyword") String keyword, @Query("startTime") String startTime,
                                       @Query("endTime") String endTime, @Query("productType") Integer productType);

    //机具列表
    @POST("machine/index")
    Observable<BaseJson> getMachineIndex(@Query("productId") Integer productId);

    //积分流水
    @POST("point/getPointLogList")
    Observable<BaseJson> getPointLogList(@Query("type") Integer type, @Query("month") String month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
            , @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime);

    //商户详情
    @POST("merchant/get_by_merchantId")
     Observable<BaseJson> getMerchantById(@Query("merchanerId") int merchanerId);

    //交易流水详情
    @POST("merchant/getTradeList")
    Observable<BaseJson> getMerchantTradeList(@Query("productId") int productId, @Query("merchantId") int merchantId, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("tradeType") Integer tradeType);

    //机具撤回
    @POST("machine_move/moveCancel")
    Observable<BaseJson> cancelMachineMove(@Query("machineMoveId") int machineMoveId);

    //城市列表
    @POST("partner/getCityList")
    Observable<BaseJson> getCityList(@Query("proId") int proId);

    //图片上传
    @POST("common/auth_photo")
    @FormUrlEncoded
    Observable<BaseJson> authPhoto(@Field("imageBase64Url") String file, @Query("side") String side);

    //我的团队
    @POST("team/detail")
    Observable<BaseJson> getTeamDetail(@Query("productId") Integer productId, @Query("subPartnerId") Integer subPartnerId, @Query("productType") Integer productType);


    //个人数据
    @POST("data/personal_timedata")
    Observable<BaseJson> getPersonalTimeData(@Query("productId") int productId, @Query("timeType") int timeType, @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);

    //我的团队筛选
    @POST("team/list")
    Observable<BaseJson> listTeams(@Query("productId") Integer productId, @Query("productType") Integer productType,
                                   @Query("keyword") String keyword, @Query("type") Integer type, @Query("sortType") Integer sortType,
                                   @Query("screen") Integer screen, @Query("status") Integer status, @Query("pageNum") int pageNum,
                                   @Query("pageSize") int pageSize);


    //商户信息修改
    @POST("merchantAdd/modifySubmit")
    Observable<BaseJson> modifyMerchantSubmit(@Query("merchantId") int merchantId, @Query("selTrmNumFlag") int selTrmNumFlag, @Query("trmNum") int trmNum, @Query("selTypeFlag") int selTypeFlag
            , @Query("name") String name, @Query("storeName") String storeName, @Query("doorImg6") String doorImg6, @Query("placeImg7") String placeImg7, @Query("checkOutImg8") String checkOutImg8);

    //我的产品
    @POST("product/mine")
    Observable<BaseJson> getMyProducts();

    //划拨处理
    @POST("machine_move/handle")
    Observable<BaseJson> handleMachineMove(@Query("machineMoveId") Integer machineMoveId, @Query("incomeGradeId") Integer incomeGradeId);

    //积分兑换新增-星级信息
    @POST("machinePointExchange/star")
    Observable<BaseJson> getMachinePointExchangeStar();

    //机具划拨接收列表
    @POST("machineMoveProduct/list")
    Observable<BaseJson> listMachineMoveProducts(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("productType") Integer productType,
                                                 @Query("productId") Integer productId, @Query("keyword") String keyword);


    //排行榜
    @POST("data/toplist")
    Observable<BaseJson> getTopList(@Query("productId") int productId, @Query("dataType") int dataType, @Query("timeType") int timeType);

    //个人数据首页
    @POST("data/partnerEveryData")
    Observable<BaseJson> getPartnerEveryData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type
            , @Query("dataType") Integer dataType, @Query("dateStr") String dateStr);

    //机具流水
    @POST("machine_exchange/list")
    Observable<BaseJson> listMachineExchanges(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                              @Query("machineProductId") Integer machineProductId, @Query("keyword") String keyword, @Query("status") Integer status, @Query("exchangeType") int exchangeType);

    //划拨撤回
    @POST("machineMoveProduct/cancel")
    Observable<BaseJson> cancelMachineMoveProduct(@Query("machineMoveProductId") int machineMoveProductId);

    //获取攻略列表
    @POST("strategy/get_strategies")
    Observable<BaseJson> getStrategies(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //划拨处理详情
    @POST("machine_move/toHandle")
    Observable<BaseJson> getMachineMoveToHandle(@Query("machineMoveId") Integer machineMoveId);

    //交易数据详情（下部）
    @POST("data/tradeIndex")
    Observable<BaseJson> getTradeIndex(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    //机具划拨详情（下部）
    @POST("data/machineMoveEveryData")
    Observable<BaseJson> getMachineMoveEveryData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    //日收益详情
    @POST("income/getIncomeOfDay")
    Observable<BaseJson> getIncomeOfDay(@Query("incomeOfDayId") int incomeOfDayId);

    //划拨支付
    @POST("machineMoveProduct/doMove")
    Observable<BaseJson> doMachineMove(@Query("oldProductId") int oldProductId, @Query("newProductId") int newProductId, @Query("quantity") int quantity,
                                       @Query("firstQuantity") int firstQuantity, @Query("secondQuantity") int secondQuantity, @Query("machineSns") String machineSns);

    //机具查询 状态筛选
    @POST("machine/list")
    Observable<BaseJson> listMachines(@Query("productId") int productId, @Query("keyword") String keyword, @Query("tag") Integer tag
            , @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                      @Query("expireStatus") Integer expireStatus, @Query("status") String status);

    //商户备案
    @POST("merchant/change_relation")
    Observable<BaseJson> changeMerchantRelation(@Query("merchantId") int merchantId, @Query("partnerId") int partnerId);

    //图片上传（字符串）
    @POST("upload_base64")
    @FormUrlEncoded
    @Headers("Domain-Name: IMAGE")
    Observable<BaseJson> uploadBase64(@Field("content") String content, @Query("timestamp") String timestamp,
                                      @Query("clientFlag") String clientFlag, @Query("sign") String signature);



    //机具流水拒绝原因
    @POST("machine_exchange/refuse")
    Observable<BaseJson> refuseMachineExchange(@Query("machineExchangeId") int machineExchangeId, @Query("reason") String reason);

    //所有的产品
    @POST("product/all")
    Observable<BaseJson> getAllProducts();

    //积分兑换详情
    @POST("machinePointExchange/details")
    Observable<BaseJson> getMachinePointExchangeDetails(@Query("machinePointExchangeId") int machinePointExchangeId);

    //机具划拨选择机具
    @POST("machine_move/machines")
    Observable<BaseJson> getMachinesForMove(@Query("productId") Integer productId, @Query("machineMoveId") int machineMoveId);

    //积分兑换撤回
    @POST("machinePointExchange/cancel")
    Observable<BaseJson> cancelMachinePointExchange(@Query("machinePointExchangeId") int machinePointExchangeId);

    //机具详情
    @POST("machine/detail")
    Observable<BaseJson> getMachineDetail(@Query("productId") Integer productId, @Query("sn") String sn);

    //校验机具SN 人脸POS
    @POST("face/machine/check_machineSn")
    Observable<BaseJson> checkFaceMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);

    //常见问题列表
    @POST("onlineQA/getList")
    Observable<BaseJson> getOnlineQaList(@Query("parentId") int parentId);

    //机具流水取消
    @POST("machine_exchange/cancel")
    Observable<BaseJson> cancelMachineExchange(@Query("machineExchangeId") int machineExchangeId);

    //商户数据详情
    @POST("merchant/getMerchantEveryData")
    Observable<BaseJson> getMerchantEveryData(@Query("productId") int productId, @Query("merchantId") int merchantId, @Query("type") int type);

    //商户备案 转移同名商户
    @POST("merchant/doSameNameMerchantMove")
    Observable<BaseJson> moveSameNameMerchant(@Query("merchantId") Integer merchantId, @Query("newPartnerId") Integer newPartnerId);

    //积分兑换列表
    @POST("machinePointExchange/list")
    Observable<BaseJson> listMachinePointExchanges(@Query("type") int type, @Query("productType") Integer productType, @Query("productId") Integer productId,
                                                   @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    //保存城市
    @POST("partner/saveRegion")
    Observable<BaseJson> saveRegion(@Query("cityId") int cityId);

    //有效商户数详情
    @POST("data/getReachMerchantCountDetail")
    Observable<BaseJson> getReachMerchantCountDetail(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    //商户备注修改
    @POST("merchant/updateRemark")
    Observable<BaseJson> updateMerchantRemark(@Query("merchantId") int merchantId, @Query("remark") String remark);

    //获取省份列表
    @POST("partner/getProList")
    Observable<BaseJson> getProList();

    //确认兑换
    @POST("machinePointExchange/exchanging")
    Observable<BaseJson> exchangingMachinePoints(@Query("machinePointExchangeId") int machinePointExchangeId, @Query("machineSns") String machineSns);


    //收益（下部）
    @POST("data/getIncomeDetail")
    Observable<BaseJson> getIncomeDetail(@Query("type") int type, @Query("dateStr") String dateStr, @Query("productType") Integer productType, @Query("productId") Integer productId);

    //海报分类
    @POST("posters/getTypes")
    Observable<BaseJson> getPosterTypes();

    //数据详情
    @POST("data/indexData")
    Observable<BaseJson> getIndexData(@Query("type") int type);


    //校验机具SN港版POS
    @Headers("Domain-Name: HK-POS")
    @POST("hk/machine/check_machineSn")
    Observable<BaseJson> checkHkMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);

    //机具划拨详情（上部）
    @POST("data/getMachineMove")
    Observable<BaseJson> getMachineMove(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    //校验机具SN海付POS
    @Headers("Domain-Name: HF-POS")
    @POST("hf/machine/check_machineSn")
    Observable<BaseJson> checkHfMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn
        , @Query("productId") int productId);

    //发起积分兑换
    @POST("machinePointExchange/apply")
    Observable<BaseJson> applyMachinePointExchange(@Query("exchangePartnerId") Integer exchangePartnerId, @Query("machineProductId") Integer machineProductId,
                                                   @Query("machineNum") int machineNum, @Query("usePoint") String usePoint, @Query("addressId") Integer addressId,
                                                   @Query("isAddPoint") int isAddPoint, @Query("isHistoryPoint") int isHistoryPoint);


    //划拨详情
    @POST("machineMoveProduct/detail")
    Observable<BaseJson> getMachineMoveProductDetail(@Query("machineMoveProductId") int machineMoveProductId, @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize);

    //机具查询 状态筛选
    @POST("machine/list")
    Observable<BaseJson> listMachinesByStatus(@Query("productId") Integer productId, @Query("status") String status, @Query("moveStatus") Integer moveStatus
            , @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("keyword") String keyword, @Query("pageNum") Integer pageNum,
                                       @Query("pageSize") Integer pageSize, @Query("tag") Integer tag, @Query("expireStatus") Integer expireStatus
            , @Query("amount") Double amount, @Query("type") Integer type, @Query("productType") Integer productType);

    //商户备案 转移同名商户  申请
    @POST("merchant/toSameNameMerchantMove")
    Observable<BaseJson> toSameNameMerchantMove(@Query("merchantId") int merchantId);

    //机具换代详情
    @POST("machineSubstitution/detail")
    Observable<BaseJson> getMachineSubstitutionDetail(@Query("machineSubstitutionId") int machineSubstitutionId);

    //查询开户银行联行号
    @POST("merchant/getBankBranch")
    Observable<BaseJson> getBankBranch(@Query("keywords") String keywords, @Query("bankId") int bankId, @Query("cityId") int cityId);

    //机具流水详情
    @POST("machine_exchange/details")
    Observable<BaseJson> getMachineExchangeDetails(@Query("machineExchangeId") int machineExchangeId);



    //获取攻略详情
    @POST("strategy/get_strategy")
    Observable<BaseJson> getStrategy(@Query("strategyId") int strategyId);

    //积分兑换拒绝原因
    @POST("machinePointExchange/refuse")
    Observable<BaseJson> refuseMachinePointExchange(@Query("machinePointExchangeId") int machinePointExchangeId, @Query("reason") String reason);

    //积分兑换申请跳转
    @POST("machinePointExchange/toApply")
    Observable<BaseJson> toApplyMachinePointExchange();

    //收益详情（上部）
    @POST("data/getIncomeList")
    Observable<BaseJson> getIncomeList(@Query("type") int type, @Query("dateStr") String dateStr, @Query("productType") Integer productType, @Query("productId") Integer productId);


    //获取数据（上下部排行榜）
    @POST("data/getPartnerDataOfDayAndMonth")
    Observable<BaseJson> getPartnerDataOfDayAndMonth( @Query("productId") Integer productId,@Query("dataType") int dataType,@Query("type") int type,
                                                     @Query("pageNum") int pageNum ,  @Query("pageSize") int pageSize, @Query("isMerchant") Integer isMerchant,
                                                     @Query("partnerId") Integer partnerId);


    //收益日发放查看内容
    @POST("income/getIncome")
    Observable<BaseJson> getIncome(@Query("incomeId") int incomeId);

    //获取待发放收益
    @POST("income/getWaitGrantIncome")
    Observable<BaseJson> getWaitGrantIncome();
}
