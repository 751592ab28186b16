/*
 * Holds one chart point: a day string, an amount and a count. getDay turns null into "", and the
 * numbers read 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PartnerChartBean {
    private String day;
    private double amount;
    private int neoMerchantCount;

    public double getAmount() {
        return amount;
    }

    public String getDay() {
        return day == null?"":day;
    }

    public int getNeoMerchantCount() {
        return neoMerchantCount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNeoMerchantCount(int neoMerchantCount) {
        this.neoMerchantCount = neoMerchantCount;
    }
}
