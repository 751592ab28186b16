/*
 * Holds one set of trade-amount statistics with a date string, pairing a personal figure with a
 * team figure for each of the T0, T1 and other categories, plus their totals. Every field is read
 * and written only through plain getters and setters, and nothing is computed, checked or
 * defaulted here.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 交易数据统计信息
 *
 */
public class TMSTradeBean {

    /**
     * date : 2020-12-30 00:00:00
     * otherAmount : 0.00
     * t0Amount : 2964.50
     * t1Amount : 0.00
     * teamOtherAmount : 0.00
     * teamT0Amount : 2964.50
     * teamT1Amount : 15857.31
     * teamTotalAmount : 18821.81
     * totalAmount : 0.00
     */

    private String date;
    /**
     * Amounts are doubles, so an absent value reads as 0.0 rather than null. Decimals such as
     * 2964.50 are held as binary floating point, not exact cents.
     */
    private double otherAmount;
    private double t0Amount;
    private double t1Amount;
    private double teamOtherAmount;
    private double teamT0Amount;
    private double teamT1Amount;
    /**
     * In the sample, teamTotalAmount 18821.81 equals teamT0Amount 2964.50 plus teamT1Amount
     * 15857.31 plus teamOtherAmount 0.00. This class never computes or checks that sum.
     */
    private double teamTotalAmount;
    private double totalAmount;

    /**
     * Returns the raw field, so this can be null when no date was set.
     */
    public String getDate() {
        return date;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTeamOtherAmount() {
        return teamOtherAmount;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public double getTeamT1Amount() {
        return teamT1Amount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTeamOtherAmount(double teamOtherAmount) {
        this.teamOtherAmount = teamOtherAmount;
    }

    public void setTeamT0Amount(double teamT0Amount) {
        this.teamT0Amount = teamT0Amount;
    }

    public void setTeamT1Amount(double teamT1Amount) {
        this.teamT1Amount = teamT1Amount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
