/*
 * Pairs a day label with a benefit amount. There is no null handling, and the benefit defaults to
 * 0.0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class SaveMoneyListBean {
    private String day;
    private double benefit;

    public double getBenefit() {
        return benefit;
    }

    public String getDay() {
        return day;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
