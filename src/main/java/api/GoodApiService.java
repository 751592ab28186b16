package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 采购商城：商品、购物车、订单、支付、优惠券
 */
public interface GoodApiService {

    //购物车商品数量
    @POST("cart/count")
    Observable<BaseJson> getShopInfo();

    //商城分类 (type 0: 产品分类, type 1: productId 下的商品分类)
    @POST("shop/goodsTypes")
    Observable<BaseJson> getShopGoodsList(@Query("productId") Integer productId, @Query("type") Integer type);

    //商品列表
    @POST("goods/list")
    Observable<BaseJson> getGoodList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //商品分类详情及其商品
    @POST("goods/getGoodDetail")
    Observable<BaseJson> getGoodDetail(@Query("goodsTypeId") int goodsTypeId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //加入购物车
    @POST("cart/add")
    Observable<BaseJson> getGoodDetailSummary(@Query("goodsId") int goodsId, @Query("quantity") int quantity);

    //购物车列表
    @POST("cart/list")
    Observable<BaseJson> getCartInfo();

    //修改购物车商品数量
    @POST("cart/updateQuantity")
    Observable<BaseJson> getCartDetail(@Query("id") int id, @Query("quantity") int quantity);

    //选中/取消购物车商品
    @POST("cart/select")
    Observable<BaseJson> getCartList(@Query("id") int id, @Query("isSelection") int isSelection);

    //选中/取消同一商家的商品
    @POST("cart/selectBoss")
    Observable<BaseJson> addCartItem(@Query("bossId") int bossId, @Query("isSelection") int isSelection);

    //全选/取消全选
    @POST("cart/selectAll")
    Observable<BaseJson> deleteCartItem(@Query("isSelection") int isSelection);

    //删除购物车商品
    @POST("cart/delete")
    Observable<BaseJson> selectCartItem(@Query("id") int id);

    //下单信息 (goodsId 为空时取购物车中选中的商品)
    @POST("order/getInfo")
    Observable<BaseJson> getRechargeRule(@Query("goodsId") Integer goodsId, @Query("quantity") Integer quantity);

    //订单金额计算
    @POST("order/calculate")
    Observable<BaseJson> getRechargeRecord(@Query("goodsId") Integer goodsId, @Query("couponId") Integer couponId,
                                           @Query("usePurchase") int usePurchase, @Query("useBalance") int useBalance,
                                           @Query("quantity") int quantity, @Query("cartIds") String cartIds);

    //提交订单
    @FormUrlEncoded
    @POST("order/commit")
    Observable<BaseJson> commitOrder(@Query("goodsId") Integer goodsId, @Query("quantity") int quantity, @Query("addressId") int addressId,
                                     @Query("payAmount") String payAmount, @Query("couponId") Integer couponId,
                                     @Query("couponAmount") String couponAmount, @Query("balanceAmount") String balanceAmount,
                                     @Field("payPassword") String payPassword, @Query("purchaseAmount") String purchaseAmount,
                                     @Query("cartIds") String cartIds, @Query("remark") String remark);

    //搜索采购人
    @POST("order/searchPerson")
    Observable<BaseJson> searchPerson(@Query("keyword") String keyword);

    //订单列表
    @POST("order/list")
    Observable<BaseJson> getOrderList(@Query("status") Integer status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //确认收货 (订单列表)
    @POST("order/finish")
    Observable<BaseJson> getOrderDetail(@Query("orderId") int orderId);

    //订单详情
    @POST("order/detail")
    Observable<BaseJson> getAccountBalance(@Query("orderId") int orderId);

    //取消订单
    @POST("order/cancel")
    Observable<BaseJson> getAccountStatus(@Query("orderId") int orderId);

    //确认收货
    @POST("order/finish")
    Observable<BaseJson> getAccountDetail(@Query("orderId") int orderId);

    //支付方式及金额
    @POST("pay/getPayInfo")
    Observable<BaseJson> getPayInfo(@Query("orderType") int orderType, @Query("orderId") int orderId);

    //支付订单
    @FormUrlEncoded
    @POST("pay/createPayOrder")
    Observable<BaseJson> createPayOrder(@Query("orderId") int orderId, @Field("payPassword") String payPassword, @Query("orderType") int orderType,
                                       @Query("amount") String amount, @Query("payModelId") int payModelId, @Query("payNum") int payNum,
                                       @Query("offlineImg") String offlineImg);

    //线下汇款确认 (上传汇款凭证)
    @FormUrlEncoded
    @POST("pay/confirmRemit")
    Observable<BaseJson> confirmRemit(@Query("orderId") int orderId, @Field("payPassword") String payPassword, @Query("orderType") int orderType,
                                      @Query("amount") String amount, @Query("payModelId") int payModelId, @Query("payNum") int payNum,
                                      @Query("offlineImg") String offlineImg);

    //分笔支付列表
    @POST("pay/splitList")
    Observable<BaseJson> getPaySplitInfoList(@Query("orderId") int orderId, @Query("splitInfoId") Integer splitInfoId, @Query("payModelId") int payModelId);

    //分笔支付
    @POST("pay/splitPay")
    Observable<BaseJson> getPaySplitInfoDetail(@Query("splitInfoId") int splitInfoId, @Query("payModelId") int payModelId);

    //我的优惠券
    @POST("coupon/list")
    Observable<BaseJson> getMachineStatus(@Query("status") int status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //优惠券适用商品
    @POST("coupon/products")
    Observable<BaseJson> getMachineDetail(@Query("couponId") int couponId);

    //优惠券记录
    @POST("coupon/list")
    Observable<BaseJson> getCouponHistoryList(@Query("status") int status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //优惠券记录适用商品
    @POST("coupon/products")
    Observable<BaseJson> getCouponHistoryDetail(@Query("couponId") int couponId);

    //下单可用优惠券
    @POST("coupon/forOrder")
    Observable<BaseJson> getCouponOrder(@Query("goodsId") int goodsId, @Query("quantity") int quantity);
}
