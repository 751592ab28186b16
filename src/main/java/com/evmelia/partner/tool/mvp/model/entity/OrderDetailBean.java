/*
 * Holds one order as mutable state: identifiers and statuses, timestamps, delivery details, a
 * single goods summary, several money amounts, payment and express details, and a list of order
 * item rows. Every String getter returns "" for null, numbers read 0 until set, and the item list
 * getter returns the stored reference as is, possibly null. No method computes or checks anything
 * across fields, so amounts, quantities and item rows are only as consistent as the values set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class OrderDetailBean {

    private int id;
    private String sn;
    /**
     * status and auditStatus are two separate open ints; the class defines neither constants nor a
     * rule linking them.
     */
    private int status;
    private int auditStatus;
    private String createTime;
    /**
     * payTime and noPayTime are independent unparsed strings; either or both may be set, and each
     * reads "" when unset.
     */
    private String payTime;
    private String noPayTime;
    /**
     * receiver, mobile and address form the delivery details; they are not checked against each
     * other or for format.
     */
    private String receiver;
    private String mobile;
    private String address;
    /**
     * The goods fields describe one good at order level, apart from ordersItemList; nothing keeps
     * them equal to the first item row.
     */
    private String goodsName;
    private String goodsTitle;
    /**
     * goodsImages is a single string; this class does not split it, so any list format inside it
     * is up to the caller.
     */
    private String goodsImages;
    private double goodsNowPrice;
    /**
     * quantity is an int with no lower bound; it is not multiplied with goodsNowPrice to check
     * amount.
     */
    private int quantity;
    /**
     * amount, payAmount, balanceAmount, couponAmount and purchaseAmount are independent doubles;
     * no sum or difference among them is computed or enforced here, and as binary floating point
     * they may not hold decimal values exactly.
     */
    private double amount;
    private double payAmount;
    private double balanceAmount;
    private double couponAmount;
    private double purchaseAmount;
    /**
     * payModelId and payModelName are set separately and never checked against each other.
     */
    private int payModelId;
    private String payModelName;
    /**
     * payNum is a plain int that reads 0 until set; no rule here ties it to the pay model.
     */
    private int payNum;
    /**
     * expressName and expressSn are kept as text; expressSn survives with any leading zeros or
     * letters.
     */
    private String expressName;
    private String expressSn;
    private String remark;
    /**
     * reason sits beside remark as a separate string; an unset reason and an empty one both read
     * as "".
     */
    private String reason;
    private String offlineImg;
    private List<OrderItemListBean> ordersItemList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getNoPayTime() {
        return noPayTime == null ? "" : noPayTime;
    }

    public void setNoPayTime(String noPayTime) {
        this.noPayTime = noPayTime;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle == null ? "" : goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsImages() {
        return goodsImages == null ? "" : goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public void setGoodsNowPrice(double goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }

    public String getPayModelName() {
        return payModelName == null ? "" : payModelName;
    }

    public void setPayModelName(String payModelName) {
        this.payModelName = payModelName;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getExpressName() {
        return expressName == null ? "" : expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressSn() {
        return expressSn == null ? "" : expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOfflineImg() {
        return offlineImg == null ? "" : offlineImg;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    /**
     * Returns the stored list itself, not a copy and not an empty list, so callers must handle
     * null and will see any later change made through the same reference.
     */
    public List<OrderItemListBean> getOrdersItemList() {
        return ordersItemList;
    }

    public void setOrdersItemList(List<OrderItemListBean> ordersItemList) {
        this.ordersItemList = ordersItemList;
    }

    /**
     * One order item row with its own goods name, title, images, unit price, quantity and amount;
     * String getters map null to "".
     */
    public static class OrderItemListBean {

        private String goodsName;
        private String goodsTitle;
        private String goodsImages;
        private double price;
        private int quantity;
        /**
         * amount is stored, not computed from price times quantity, so a row with price 2.5 and
         * quantity 4 holds whatever amount was set rather than 10.0.
         */
        private double amount;

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsTitle() {
            return goodsTitle == null ? "" : goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getGoodsImages() {
            return goodsImages == null ? "" : goodsImages;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
