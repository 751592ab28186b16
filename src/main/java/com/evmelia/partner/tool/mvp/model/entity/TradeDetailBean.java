/*
 * Holds the detail of a single trade record: amount, fee, count, machine and merchant identifiers,
 * card text, timestamps and a trade type. The getters mostly return fields as stored; only
 * getOrderTime substitutes "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 交易流水详情
 *
 */
public class TradeDetailBean {

    /**
     * amount : 10000.00
     * bCount : 1
     * createTime : 04-01 14:20:58
     * fee : 5.80
     * id : 222
     * machineSn : B2030007
     * partnerId : 4040
     * sn : 17707684186534245
     * tradeType : 0
     * updateTime : 04-01 15:00:00
     */

    private double amount;
    /**
     * Two pairs of accessors use this one field, getBCount/setBCount and getbCount/setbCount.
     * Either naming therefore reads and writes the same value.
     */
    private int bCount;
    private String cardNumBlur;
    /**
     * The sample value has only month, day and time with no year, so treat it as display text, not
     * a full timestamp.
     */
    private String createTime;
    private double fee;
    private int id;
    private String machineSn;
    private int merchantId;
    private String orderTime;
    private String sn;
    /**
     * This is a boxed Integer, so unlike the int fields it stays null when no value was set.
     * Callers that unbox it to int need a null check first.
     */
    private Integer tradeType;
    private String updateTime;

    public double getAmount() {
        return amount;
    }

    public int getBCount() {
        return bCount;
    }

    public String getCardNumBlur() {
        return cardNumBlur;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public String getSn() {
        return sn;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getbCount() {
        return bCount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBCount(int bCount) {
        this.bCount = bCount;
    }

    public void setCardNumBlur(String cardNumBlur) {
        this.cardNumBlur = cardNumBlur;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setbCount(int bCount) {
        this.bCount = bCount;
    }
}
