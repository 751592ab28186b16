/*
 * Holds the result of an order price calculation: several amounts kept as strings, plus the coupon
 * applied to it in the nested CouponBean. The outer getters turn null amounts into empty strings,
 * so a caller that parses them as numbers must handle "" as well as the text that was stored. The
 * nested CouponBean keeps several fields as untyped Object and a wildcard list, and its getters
 * return every field as stored with no null fallback. The two classes share no state; the outer
 * bean only holds a reference to a CouponBean, which may be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class ShopOrderCalculateBean {

    /**
     * Every amount is a String rather than a number, so its format is whatever was stored, and
     * arithmetic requires parsing first.
     */
    private String balanceAmount;
    /**
     * The only field without a null fallback in the outer getters, so getCoupon can return null
     * when no coupon is set.
     */
    private CouponBean coupon;
    private String couponAmount;
    private String payAmount;
    private String purchaseAmount;
    private String totalAmount;
    private String totalBalance;
    private String totalPurchaseAmount;

    /**
     * Returns an empty string instead of null; the other amount getters follow the same rule.
     */
    public String getBalanceAmount() {
        return balanceAmount == null ? "" : balanceAmount;
    }

    /**
     * Callers must check for null before reading the coupon's fields.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount == null ? "" : couponAmount;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public String getPurchaseAmount() {
        return purchaseAmount == null ? "" : purchaseAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getTotalBalance() {
        return totalBalance == null ? "" : totalBalance;
    }

    public String getTotalPurchaseAmount() {
        return totalPurchaseAmount == null ? "" : totalPurchaseAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalPurchaseAmount(String totalPurchaseAmount) {
        this.totalPurchaseAmount = totalPurchaseAmount;
    }

    /**
     * Stores a coupon's dates and state as Strings and ints, its prices as doubles, and its
     * remaining fields as untyped Objects.
     */
    public static class CouponBean {

        private int id;
        private String createTime;
        private String updateTime;
        private String sn;
        private int status;
        private int partnerId;
        /**
         * Stored as a double, the same type ShopCouponBean uses for its prices.
         */
        private double discountPrice;
        private double conditionPrice;
        private String startDate;
        private String endDate;
        private int allGoodsFlag;
        /**
         * Typed as Object, unlike the int ordersId in ShopCouponBean, so its runtime type depends
         * on what was stored and needs a check before any cast.
         */
        private Object ordersId;
        private Object useFlag;
        /**
         * These Object fields carry no type information; read them with an instanceof check or
         * convert them with String.valueOf.
         */
        private Object partnerMobile;
        private Object partnerName;
        private Object reason;
        private Object partnerReferKey;
        /**
         * A wildcard list whose elements have no declared type, so each element must be cast
         * before use.
         */
        private List<?> couponGoodsList;

        public int getAllGoodsFlag() {
            return allGoodsFlag;
        }

        public double getConditionPrice() {
            return conditionPrice;
        }

        /**
         * Returns the list as stored, which may be null, with no empty-list fallback.
         */
        public List<?> getCouponGoodsList() {
            return couponGoodsList;
        }

        /**
         * String getters in CouponBean return null when unset, unlike the outer class, which
         * returns an empty string.
         */
        public String getCreateTime() {
            return createTime;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public Object getOrdersId() {
            return ordersId;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public Object getPartnerMobile() {
            return partnerMobile;
        }

        public Object getPartnerName() {
            return partnerName;
        }

        public Object getPartnerReferKey() {
            return partnerReferKey;
        }

        public Object getReason() {
            return reason;
        }

        public String getSn() {
            return sn;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored Object unchanged, so it may be null or of any type.
         */
        public Object getUseFlag() {
            return useFlag;
        }

        public void setAllGoodsFlag(int allGoodsFlag) {
            this.allGoodsFlag = allGoodsFlag;
        }

        public void setConditionPrice(double conditionPrice) {
            this.conditionPrice = conditionPrice;
        }

        public void setCouponGoodsList(List<?> couponGoodsList) {
            this.couponGoodsList = couponGoodsList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrdersId(Object ordersId) {
            this.ordersId = ordersId;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setPartnerMobile(Object partnerMobile) {
            this.partnerMobile = partnerMobile;
        }

        public void setPartnerName(Object partnerName) {
            this.partnerName = partnerName;
        }

        public void setPartnerReferKey(Object partnerReferKey) {
            this.partnerReferKey = partnerReferKey;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseFlag(Object useFlag) {
            this.useFlag = useFlag;
        }
    }
}
