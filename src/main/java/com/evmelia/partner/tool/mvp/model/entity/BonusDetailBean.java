/*
 * Record of one bonus entry holding the amount, business name and creation time, all kept as
 * strings.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class BonusDetailBean {

    /**
     * amount is a string, so any arithmetic needs parsing by the caller, and a null amount reads
     * as an empty string.
     */
    private String amount;
    private String businessName;
    private String createTime;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
