/*
 * Pairs a date string with a double totalAmount as one point; the date is not parsed, and getDate
 * returns "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MoneyChartBean {

    private String date;
    private double totalAmount;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
