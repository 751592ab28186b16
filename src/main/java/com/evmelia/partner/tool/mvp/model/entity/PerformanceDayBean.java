/*
 * Holds performance figures labelled by dayTime and month, in two parallel groups of fields, one
 * prefixed self and one prefixed sub. Each group gives a merchant count, a total amount, a T0
 * count and amount, and a T1 amount. The class computes nothing, so any relation between a total
 * and its parts is only what the source supplied. Null label strings are read back as empty
 * strings.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PerformanceDayBean {

    /**
     * Both labels are raw strings with no parsing or format check, so an unexpected format passes
     * through unchanged.
     */
    private String dayTime;
    private String month;
    private int selfMerchantNum;
    private double selfTotalAmount;
    /**
     * Counts are ints and amounts are doubles throughout both groups.
     */
    private int selfT0Num;
    private double selfT0Amount;
    private double selfT1Amount;
    /**
     * Mirrors the self group field for field, with the same types in the same order.
     */
    private int subMerchantNum;
    private double subTotalAmount;
    private int subT0Num;
    private double subT0Amount;
    private double subT1Amount;

    public String getDayTime() {
        return dayTime == null ? "" : dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getSelfMerchantNum() {
        return selfMerchantNum;
    }

    public void setSelfMerchantNum(int selfMerchantNum) {
        this.selfMerchantNum = selfMerchantNum;
    }

    public double getSelfTotalAmount() {
        return selfTotalAmount;
    }

    public void setSelfTotalAmount(double selfTotalAmount) {
        this.selfTotalAmount = selfTotalAmount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public double getSelfT1Amount() {
        return selfT1Amount;
    }

    public void setSelfT1Amount(double selfT1Amount) {
        this.selfT1Amount = selfT1Amount;
    }

    public int getSubMerchantNum() {
        return subMerchantNum;
    }

    public void setSubMerchantNum(int subMerchantNum) {
        this.subMerchantNum = subMerchantNum;
    }

    public double getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public int getSubT0Num() {
        return subT0Num;
    }

    public void setSubT0Num(int subT0Num) {
        this.subT0Num = subT0Num;
    }

    public double getSubT0Amount() {
        return subT0Amount;
    }

    public void setSubT0Amount(double subT0Amount) {
        this.subT0Amount = subT0Amount;
    }

    public double getSubT1Amount() {
        return subT1Amount;
    }

    public void setSubT1Amount(double subT1Amount) {
        this.subT1Amount = subT1Amount;
    }
}
