/*
 * Holds a snapshot of trade volume and merchant counts for a partner, with each personal metric
 * mirrored by a team metric. These cover the T0, T1, other and discount amounts, the T0 and total
 * trade counts, and the new-merchant counts. It also carries a record id, a partner id, day and
 * month strings, and create and update times. Everything passes through plain getters and setters
 * with no defaults or derived values, so String getters may return null and numeric ones return
 * zero when unset.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 交易量及收益
 *
 */
public class TransactionAmountBean {

    /**
     * createTime : 2020-12-17 16:01:56
     * day : 26
     * discountAmount : 0.00
     * id : 12057
     * merchantReachNum : 5
     * month : 12
     * neoMerchantNum : 5
     * otherAmount : 0.00
     * partnerId : 3047
     * t0Amount : 13,968,100.00
     * t0Num : 137
     * t1Amount : 2500.00
     * teamDiscountAmount : 0.00
     * teamNeoMerchantNum : 0
     * teamOtherAmount : 0.00
     * teamT0Amount : 13,968,100.00
     * teamT0Num : 137
     * teamT1Amount : 2500.00
     * teamTotalAmount : 8100.00
     * teamTotalNum : 138
     * totalAmount : 8100.00
     * totalNum : 138
     * updateTime : 2020-12-26 00:00:01
     */

    private String createTime;
    /**
     * Day and month are Strings even though the sample shows bare numbers such as 26 and 12.
     * Callers must parse them before any arithmetic or comparison.
     */
    private String day;
    private double discountAmount;
    private int id;
    /**
     * Counts are ints, unlike the amounts, so a missing count reads as 0.
     */
    private int merchantReachNum;
    private String month;
    private int neoMerchantNum;
    private double otherAmount;
    private int partnerId;
    /**
     * The field holds a plain double with no grouping or fixed decimals. Formatting such as
     * 13,968,100.00 has to be applied at display time.
     */
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    private double teamDiscountAmount;
    private int teamNeoMerchantNum;
    private double teamOtherAmount;
    private double teamT0Amount;
    private int teamT0Num;
    private double teamT1Amount;
    private double teamTotalAmount;
    private int teamTotalNum;
    /**
     * totalAmount and teamTotalAmount are stored as received. The class does not sum the T0, T1,
     * other or discount amounts into them.
     */
    private double totalAmount;
    /**
     * The sample gives totalNum 138 beside t0Num 137. The two are set independently, and nothing
     * here keeps them in step.
     */
    private int totalNum;
    /**
     * createTime and updateTime are kept as text exactly as set; no parsing or time-zone handling
     * happens in this class.
     */
    private String updateTime;

    /**
     * Returns the raw field, so this getter and the other String getters here can be null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getId() {
        return id;
    }

    public int getMerchantReachNum() {
        return merchantReachNum;
    }

    public String getMonth() {
        return month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTeamDiscountAmount() {
        return teamDiscountAmount;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public double getTeamOtherAmount() {
        return teamOtherAmount;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public int getTeamT0Num() {
        return teamT0Num;
    }

    public double getTeamT1Amount() {
        return teamT1Amount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantReachNum(int merchantReachNum) {
        this.merchantReachNum = merchantReachNum;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTeamDiscountAmount(double teamDiscountAmount) {
        this.teamDiscountAmount = teamDiscountAmount;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }

    public void setTeamOtherAmount(double teamOtherAmount) {
        this.teamOtherAmount = teamOtherAmount;
    }

    public void setTeamT0Amount(double teamT0Amount) {
        this.teamT0Amount = teamT0Amount;
    }

    public void setTeamT0Num(int teamT0Num) {
        this.teamT0Num = teamT0Num;
    }

    public void setTeamT1Amount(double teamT1Amount) {
        this.teamT1Amount = teamT1Amount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setTeamTotalNum(int teamTotalNum) {
        this.teamTotalNum = teamTotalNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
