/*
 * Holds one subsidy entry: title, memo, createTime, a double amount and an int type; String
 * getters return "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MySubsidyBean {

    private String title;
    private String memo;
    private String createTime;
    /**
     * amount has no sign check, so a negative value is stored and returned as given.
     */
    private double amount;
    /**
     * type is an open int with no constants defined here; it reads 0 until set.
     */
    private int type;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
