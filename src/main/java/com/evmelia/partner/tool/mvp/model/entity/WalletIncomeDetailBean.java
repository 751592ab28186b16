/*
 * Holds one income-detail record as plain fields with matching getters and setters and no logic
 * between them. Fields left unset read back as 0 for numbers and null for the two time strings,
 * and no setter checks its value.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 钱包收益详情信息
 */

public class WalletIncomeDetailBean {

    /**
     * Amount fields use double, so they keep fractions but carry binary rounding; for example 0.1
     * plus 0.2 does not come out as exactly 0.3.
     */
    private double allotBonus;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String createTime;
    /**
     * Declared int, unlike allotBonus and totalBonus, so a value such as 12.5 cannot be stored
     * here and has to be converted to int before the setter is called.
     */
    private int fosterBonus;
    private int id;
    private String incomeDate;
    private int partnerId;
    /**
     * ratio and starRatio are whole numbers, and nothing in this class fixes their scale.
     */
    private int ratio;
    /**
     * The self and subset groups mirror each other: each has an amount held as double and a count
     * held as int.
     */
    private double selfT0Amount;
    private int selfT0Num;
    private double selfTransAmount;
    private double selfTransBonus;
    private int selfTransNum;
    private int starBonus;
    private int starRatio;
    /**
     * Stored as a bare int with no named constants here, so its values carry no meaning inside
     * this class.
     */
    private int status;
    private double subsetT0Amount;
    private int subsetT0Num;
    private double subsetTransAmount;
    private int subsetTransNum;
    /**
     * Stored as its own field rather than derived; nothing here checks that it agrees with the
     * other bonus fields.
     */
    private double totalBonus;

    public double getAllotBonus() {
        return allotBonus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFosterBonus() {
        return fosterBonus;
    }

    public int getId() {
        return id;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getRatio() {
        return ratio;
    }

    public double getSelfT0Amount() {
        return selfT0Amount;
    }

    public int getSelfT0Num() {
        return selfT0Num;
    }

    public double getSelfTransAmount() {
        return selfTransAmount;
    }

    public double getSelfTransBonus() {
        return selfTransBonus;
    }

    public int getSelfTransNum() {
        return selfTransNum;
    }

    public int getStarBonus() {
        return starBonus;
    }

    public int getStarRatio() {
        return starRatio;
    }

    public int getStatus() {
        return status;
    }

    public double getSubsetT0Amount() {
        return subsetT0Amount;
    }

    public int getSubsetT0Num() {
        return subsetT0Num;
    }

    public double getSubsetTransAmount() {
        return subsetTransAmount;
    }

    public int getSubsetTransNum() {
        return subsetTransNum;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setAllotBonus(double allotBonus) {
        this.allotBonus = allotBonus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFosterBonus(int fosterBonus) {
        this.fosterBonus = fosterBonus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setSelfT0Amount(double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public void setSelfT0Num(int selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public void setSelfTransAmount(double selfTransAmount) {
        this.selfTransAmount = selfTransAmount;
    }

    public void setSelfTransBonus(double selfTransBonus) {
        this.selfTransBonus = selfTransBonus;
    }

    public void setSelfTransNum(int selfTransNum) {
        this.selfTransNum = selfTransNum;
    }

    public void setStarBonus(int starBonus) {
        this.starBonus = starBonus;
    }

    public void setStarRatio(int starRatio) {
        this.starRatio = starRatio;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubsetT0Amount(double subsetT0Amount) {
        this.subsetT0Amount = subsetT0Amount;
    }

    public void setSubsetT0Num(int subsetT0Num) {
        this.subsetT0Num = subsetT0Num;
    }

    public void setSubsetTransAmount(double subsetTransAmount) {
        this.subsetTransAmount = subsetTransAmount;
    }

    public void setSubsetTransNum(int subsetTransNum) {
        this.subsetTransNum = subsetTransNum;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }
}
