/*
 * Holds one record of moving a quantity from an old product id to a new one, with an amount, a
 * status, a success count, partner details, a remark, timestamps and a raw expandJson string.
 * Getters return fields exactly as stored, with no defaults for null strings. The three partner
 * fields are typed Object, so callers must test or cast them before use.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineSwitchRecordBean {

    /**
     * Held as a double, so amounts are subject to binary floating-point rounding.
     */
    private double amount;
    private String createTime;
    /**
     * Kept as unparsed text; nothing here reads or checks its contents.
     */
    private String expandJson;
    private int id;
    private int newProductId;
    private String newProductName;
    private int oldProductId;
    private String oldProductName;
    private int partnerId;
    /**
     * Object rather than String, so each setter keeps whatever value it is given. Reading these as
     * text needs a null check and then toString or a cast.
     */
    private Object partnerMobile;
    private Object partnerRealname;
    private Object partnerReferKey;

    /**
     * Returns null when no pay model id has been set, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getPayModelId() {
        return payModelId;
    }

    public void setPayModelId(Integer payModelId) {
        this.payModelId = payModelId;
    }

    /**
     * The explicit null only repeats the Integer default; the boxed type keeps "absent" apart from
     * 0.
     */
    private Integer payModelId = null;
    private int quantity;
    private String remark;
    private int status;
    /**
     * Stored independently of quantity; nothing here relates the two counts.
     */
    private int successNum;
    private String updateTime;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpandJson() {
        return expandJson;
    }

    public int getId() {
        return id;
    }

    public int getNewProductId() {
        return newProductId;
    }

    public String getNewProductName() {
        return newProductName;
    }

    public int getOldProductId() {
        return oldProductId;
    }

    public String getOldProductName() {
        return oldProductName;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerRealname() {
        return partnerRealname;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandJson(String expandJson) {
        this.expandJson = expandJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewProductId(int newProductId) {
        this.newProductId = newProductId;
    }

    public void setNewProductName(String newProductName) {
        this.newProductName = newProductName;
    }

    public void setOldProductId(int oldProductId) {
        this.oldProductId = oldProductId;
    }

    public void setOldProductName(String oldProductName) {
        this.oldProductName = oldProductName;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerRealname(Object partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
