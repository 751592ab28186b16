/*
 * Pairs a date string with a double amount; the date is kept as text without parsing, and getDate
 * returns "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class IncomeDetailBean {

    private String date;
    private double amount;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
