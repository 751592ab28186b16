/*
 * Holds one partner entry with identity, contact, status and current-month totals. Every String
 * getter turns a null field into an empty string, so callers can bind text without null checks.
 * The int and double getters return the field as set, which stays 0 until assigned.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PartnerListBean {

    private int id;
    private String realname;
    private String mobile;
    /**
     * Kept separately from mobile, and this class never derives one from the other, so both must
     * be supplied.
     */
    private String mobileBlur;
    private String icon;
    private String referKey;
    /**
     * Stored as an int rather than a boolean. The class gives its values no meaning and passes
     * them through unchanged.
     */
    private int isBigPos;
    private int status;
    private String createTime;
    /**
     * Held as a double and returned unrounded, so any display formatting is up to the caller.
     */
    private double currentMonthTotalAmount;
    private int currentMonthMerchantNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public int getIsBigPos() {
        return isBigPos;
    }

    public void setIsBigPos(int isBigPos) {
        this.isBigPos = isBigPos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }

    public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) {
        this.currentMonthMerchantNum = currentMonthMerchantNum;
    }
}
