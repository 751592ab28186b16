/*
 * Holds one income entry with amounts, a title and memo, partner and product references, and type
 * codes. No getter substitutes defaults, so String fields return null when unset and primitives
 * return 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class IncomeListBean {

    /**
     * amount and total are separate doubles; the class neither derives one from the other nor
     * checks them.
     */
    private double amount;
    private String createTime;
    /**
     * expandInfo, the three partner fields after partnerId, productId, productName and updateTime
     * are typed Object, so each holds whatever was assigned and must be type-checked before a
     * cast.
     */
    private Object expandInfo;
    private int id;
    private String memo;
    /**
     * partnerId is an int while the other partner fields are Object, so an unset entry reads 0 for
     * this field.
     */
    private int partnerId;
    private Object partnerMobile;
    private Object partnerName;
    private Object partnerReferKey;
    private Object productId;
    private Object productName;
    private String title;
    private double total;
    /**
     * type and typeId are separate ints; the class does not check either one or relate them.
     */
    private int type;
    private int typeId;
    private Object updateTime;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        // Returns null when unset, unlike GoodBean.getCreateTime, which maps null to "".
        return createTime;
    }

    public Object getExpandInfo() {
        return expandInfo;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        // memo and title also return null when unset.
        return memo;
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

    public Object getProductId() {
        return productId;
    }

    public Object getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandInfo(Object expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
