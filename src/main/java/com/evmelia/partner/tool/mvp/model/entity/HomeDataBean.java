/*
 * Holds the summary numbers for a home screen: merchant counts, team counts, totals and two
 * income-grade strings. Only the two grade getters change what they return, mapping null to an
 * empty string. Every count and amount getter returns the raw field, which is 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class HomeDataBean {

    /**
     * The grade fields are Strings, unlike the other fields, and are the only ones that can be
     * null.
     */
    private String beforeMonthIncomeGrade;
    private double cumTeamTotalAmount;
    private double cumTotalAmount;
    private String currentMonthIncomeGrade;
    /**
     * currentMonthMerchantNum, merchantNum, teamMerchantNum and totalMerchantNum are independent
     * ints; the class neither sums them nor checks them against each other.
     */
    private int currentMonthMerchantNum;
    /**
     * isHavePreMerchant is an int rather than a boolean; no value range is enforced.
     */
    private int isHavePreMerchant;
    private int merchantNum;
    /**
     * All money fields are double, so sums built from them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double t0TotalAmount;
    private int teamMerchantNum;
    private int teamPartnerCount;
    private double totalAmount;
    private int totalMerchantNum;

    public String getBeforeMonthIncomeGrade() {
        // Null maps to "" so callers can use string methods without a check; an empty stored
        // string is returned as is.
        return beforeMonthIncomeGrade == null?"":beforeMonthIncomeGrade;
    }

    public double getCumTeamTotalAmount() {
        return cumTeamTotalAmount;
    }

    public double getCumTotalAmount() {
        return cumTotalAmount;
    }

    public String getCurrentMonthIncomeGrade() {
        return currentMonthIncomeGrade == null?"":currentMonthIncomeGrade;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }

    public int getIsHavePreMerchant() {
        return isHavePreMerchant;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public double getT0TotalAmount() {
        return t0TotalAmount;
    }

    public int getTeamMerchantNum() {
        return teamMerchantNum;
    }

    public int getTeamPartnerCount() {
        return teamPartnerCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalMerchantNum() {
        return totalMerchantNum;
    }

    public void setBeforeMonthIncomeGrade(String beforeMonthIncomeGrade) {
        this.beforeMonthIncomeGrade = beforeMonthIncomeGrade;
    }

    public void setCumTeamTotalAmount(double cumTeamTotalAmount) {
        this.cumTeamTotalAmount = cumTeamTotalAmount;
    }

    public void setCumTotalAmount(double cumTotalAmount) {
        this.cumTotalAmount = cumTotalAmount;
    }

    public void setCurrentMonthIncomeGrade(String currentMonthIncomeGrade) {
        this.currentMonthIncomeGrade = currentMonthIncomeGrade;
    }

    public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) {
        this.currentMonthMerchantNum = currentMonthMerchantNum;
    }

    public void setIsHavePreMerchant(int isHavePreMerchant) {
        this.isHavePreMerchant = isHavePreMerchant;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setT0TotalAmount(double t0TotalAmount) {
        this.t0TotalAmount = t0TotalAmount;
    }

    public void setTeamMerchantNum(int teamMerchantNum) {
        this.teamMerchantNum = teamMerchantNum;
    }

    public void setTeamPartnerCount(int teamPartnerCount) {
        this.teamPartnerCount = teamPartnerCount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMerchantNum(int totalMerchantNum) {
        this.totalMerchantNum = totalMerchantNum;
    }
}
