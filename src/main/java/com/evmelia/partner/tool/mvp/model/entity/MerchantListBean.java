/*
 * Holds one merchant list row: id, name, a mobile pair, createTime, product, and two amounts, all
 * as mutable fields with getter/setter pairs. String getters return "" for null; id, productId and
 * the amounts read 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MerchantListBean {

    private int id;
    private String name;
    private String mobile;
    /**
     * mobileBlur is stored separately from mobile; no getter derives it, so both must be set.
     */
    private String mobileBlur;
    private String createTime;
    private int productId;
    private String productName;
    /**
     * currentMonthTotalAmount and totalAmount are independent doubles; nothing keeps the first at
     * or below the second, and as binary floating point neither may hold a decimal value exactly.
     */
    private double currentMonthTotalAmount;
    private double totalAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
