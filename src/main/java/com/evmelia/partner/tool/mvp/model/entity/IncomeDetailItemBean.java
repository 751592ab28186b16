/*
 * Pairs a title string with a double amount; getTitle returns "" in place of null and amount reads
 * 0.0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class IncomeDetailItemBean {

    private String title;
    private double amount;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
