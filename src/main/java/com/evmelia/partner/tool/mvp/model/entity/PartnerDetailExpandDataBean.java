/*
 * Holds a set of counts and two income figures for a partner as primitive fields with getters and
 * setters and no other logic. None of them can be null, and any field never set reads as 0 or 0.0,
 * so a missing value looks like a real zero. Nothing derives one field from another or checks that
 * related counts agree.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PartnerDetailExpandDataBean {

    private int allMerchantActiveNum;
    /**
     * The today, month and overall reach counts are stored separately, and no ordering among them
     * is enforced. Example: setting only todayMerchantReachNum to 5 leaves the other two at 0.
     */
    private int allMerchantReachNum;
    private int allTeamPartnerCount;
    /**
     * Incomes are doubles, so sums of them can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double currentDayIncome;
    private double currentMonthIncome;
    private int directlyTeamPartnerCount;
    /**
     * enterCount and outCount are independent ints; no net figure is computed from them here.
     */
    private int enterCount;
    private int monthMerchantReachNum;
    private int outCount;
    private int selfNoActive;
    private int teamNoActive;
    private int todayMerchantReachNum;

    public int getAllMerchantActiveNum() {
        return allMerchantActiveNum;
    }

    public int getAllMerchantReachNum() {
        return allMerchantReachNum;
    }

    public int getAllTeamPartnerCount() {
        return allTeamPartnerCount;
    }

    public double getCurrentDayIncome() {
        return currentDayIncome;
    }

    public double getCurrentMonthIncome() {
        return currentMonthIncome;
    }

    public int getDirectlyTeamPartnerCount() {
        return directlyTeamPartnerCount;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public int getMonthMerchantReachNum() {
        return monthMerchantReachNum;
    }

    public int getOutCount() {
        return outCount;
    }

    public int getSelfNoActive() {
        return selfNoActive;
    }

    public int getTeamNoActive() {
        return teamNoActive;
    }

    public int getTodayMerchantReachNum() {
        return todayMerchantReachNum;
    }

    public void setAllMerchantActiveNum(int allMerchantActiveNum) {
        this.allMerchantActiveNum = allMerchantActiveNum;
    }

    public void setAllMerchantReachNum(int allMerchantReachNum) {
        this.allMerchantReachNum = allMerchantReachNum;
    }

    public void setAllTeamPartnerCount(int allTeamPartnerCount) {
        this.allTeamPartnerCount = allTeamPartnerCount;
    }

    public void setCurrentDayIncome(double currentDayIncome) {
        this.currentDayIncome = currentDayIncome;
    }

    public void setCurrentMonthIncome(double currentMonthIncome) {
        this.currentMonthIncome = currentMonthIncome;
    }

    public void setDirectlyTeamPartnerCount(int directlyTeamPartnerCount) {
        this.directlyTeamPartnerCount = directlyTeamPartnerCount;
    }

    public void setEnterCount(int enterCount) {
        this.enterCount = enterCount;
    }

    public void setMonthMerchantReachNum(int monthMerchantReachNum) {
        this.monthMerchantReachNum = monthMerchantReachNum;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
    }

    public void setSelfNoActive(int selfNoActive) {
        this.selfNoActive = selfNoActive;
    }

    public void setTeamNoActive(int teamNoActive) {
        this.teamNoActive = teamNoActive;
    }

    public void setTodayMerchantReachNum(int todayMerchantReachNum) {
        this.todayMerchantReachNum = todayMerchantReachNum;
    }
}
