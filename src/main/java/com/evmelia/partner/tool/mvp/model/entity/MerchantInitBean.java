/*
 * Holds one merchant's record: ids for merchant, partner, agent and product, int status codes and
 * flags, trade amounts for the current and previous month, contact and identity fields each paired
 * with a Blur variant, and several timestamps. It implements Serializable, and every field is a
 * primitive, String or Integer, all of which Java can serialize. Every String getter swaps null
 * for "", while numeric getters return the stored value, or 0 when it was never set. oldProductId
 * alone is boxed and can come back null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

public class MerchantInitBean implements Serializable {

    /**
     * Plain int codes with no range checks; any int value is accepted and returned as given.
     */
    private int status;
    private String createTime;
    private String reason;
    private int agentId;
    private int merchantId;
    /**
     * The amount fields are independent doubles. Nothing here sums t0Amount, t1Amount or
     * otherAmount into totalAmount, so changing one leaves totalAmount as it was.
     */
    private double t1Amount;
    private String mobile;
    private String firstTradeTime;
    private double beforeMonthTotalAmount;
    private String productName;
    private String realnameBlur;
    private int partnerId;
    private String remark;
    /**
     * Raw and Blur variants are stored separately; setting one never updates the other.
     */
    private String idCard;
    private String updateTime;
    private int reachStatus;
    private double otherAmount;
    /**
     * Int flags rather than booleans, so any value, not only 0 or 1, is kept as given.
     */
    private int isMoveProduct;
    private int currentMonthTotalNum;
    private double currentMonthTotalAmount;
    private String realname;
    private String name;
    private String reachTime;
    private int productId;
    private double t0Amount;
    private int initPartnerId;
    private int registerType;
    /**
     * Boxed so that "no old product" is null instead of 0. getOldProductId passes the null
     * through, and unboxing it into an int throws NullPointerException.
     */
    private Integer oldProductId;
    private int id;
    private int sameNameMerchantMoveFlag;
    private double totalAmount;
    private String sn;
    private String mobileBlur;
    private String idCardBlur;

    public int getAgentId() {
        return agentId;
    }

    public double getBeforeMonthTotalAmount() {
        return beforeMonthTotalAmount;
    }

    /**
     * Timestamps stay as strings. The "" fallback makes a missing time and an empty one look the
     * same to callers.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public int getCurrentMonthTotalNum() {
        return currentMonthTotalNum;
    }

    public String getFirstTradeTime() {
        return firstTradeTime == null ? "" : firstTradeTime;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getIdCardBlur() {
        return idCardBlur == null ? "" : idCardBlur;
    }

    public int getInitPartnerId() {
        return initPartnerId;
    }

    public int getIsMoveProduct() {
        return isMoveProduct;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getOldProductId() {
        return oldProductId;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getReachStatus() {
        return reachStatus;
    }

    public String getReachTime() {
        return reachTime == null ? "" : reachTime;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getRealnameBlur() {
        return realnameBlur == null ? "" : realnameBlur;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getSameNameMerchantMoveFlag() {
        return sameNameMerchantMoveFlag;
    }

    /**
     * Returns "" for a missing serial number, so an emptiness test, not a null test, detects its
     * absence.
     */
    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    /**
     * Setters store values without validation, including null for Strings, which the matching
     * getter then turns into "".
     */
    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setBeforeMonthTotalAmount(double beforeMonthTotalAmount) {
        this.beforeMonthTotalAmount = beforeMonthTotalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setCurrentMonthTotalNum(int currentMonthTotalNum) {
        this.currentMonthTotalNum = currentMonthTotalNum;
    }

    public void setFirstTradeTime(String firstTradeTime) {
        this.firstTradeTime = firstTradeTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBlur(String idCardBlur) {
        this.idCardBlur = idCardBlur;
    }

    public void setInitPartnerId(int initPartnerId) {
        this.initPartnerId = initPartnerId;
    }

    public void setIsMoveProduct(int isMoveProduct) {
        this.isMoveProduct = isMoveProduct;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which puts the record back to having no old product.
     */
    public void setOldProductId(Integer oldProductId) {
        this.oldProductId = oldProductId;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReachStatus(int reachStatus) {
        this.reachStatus = reachStatus;
    }

    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRealnameBlur(String realnameBlur) {
        this.realnameBlur = realnameBlur;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSameNameMerchantMoveFlag(int sameNameMerchantMoveFlag) {
        this.sameNameMerchantMoveFlag = sameNameMerchantMoveFlag;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
