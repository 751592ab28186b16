/*
 * Holds one machine search result as fourteen mutable fields with getter/setter pairs and no
 * checks. String getters return "" for null; the ints and the double amount read 0 until set, so
 * an unset flag and a flag set to 0 look the same.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineSearchResultBean {

    private String sn;
    /**
     * status and type are open ints with no constants or allowed range defined here.
     */
    private int status;
    private int type;
    private int productId;
    private String productName;
    /**
     * merchantId and merchantName are set separately and never checked against each other.
     */
    private int merchantId;
    private String merchantName;
    /**
     * expireTime stays an unparsed string; nothing here compares it with the current time.
     */
    private String expireTime;
    private int policyFlag;
    /**
     * For cTage, aSwitch and aGradeSwitch the accessors upper-case the letter after get/set,
     * giving getCTage, getASwitch and getAGradeSwitch; any code that maps fields by accessor name
     * must follow that spelling.
     */
    private int cTage;
    private double amount;
    private int moveProductFlag;
    private int aSwitch;
    private int aGradeSwitch;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getPolicyFlag() {
        return policyFlag;
    }

    public void setPolicyFlag(int policyFlag) {
        this.policyFlag = policyFlag;
    }

    public int getCTage() {
        return cTage;
    }

    public void setCTage(int cTage) {
        this.cTage = cTage;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }

    public int getASwitch() {
        return aSwitch;
    }

    public void setASwitch(int aSwitch) {
        this.aSwitch = aSwitch;
    }

    public int getAGradeSwitch() {
        return aGradeSwitch;
    }

    public void setAGradeSwitch(int aGradeSwitch) {
        this.aGradeSwitch = aGradeSwitch;
    }
}
