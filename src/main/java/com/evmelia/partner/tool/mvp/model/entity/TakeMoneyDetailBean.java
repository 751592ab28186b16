/*
 * Carries the details of one withdrawal record: amounts, bank and card text, creation time, a
 * serial string and a numeric status. Its String getters never return null, so views can bind them
 * directly. The numeric getters return their primitive default of zero when unset.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

public class TakeMoneyDetailBean {

    /**
     * amount : 2
     * bankName : 中国农业银行
     * cashAmount : 1.96
     * createTime : 2021-01-05 10:42:01
     * fee : 0.04
     * id : 18
     * sn : 5000171257751550464
     * status : 3
     */

    private double amount;
    private String bankCard;
    private String bankCardBlur;
    private String bankName;
    /**
     * The sample has amount 2, fee 0.04 and cashAmount 1.96, so 2 - 0.04 = 1.96. The value is
     * stored as given and is never derived from the other two here.
     */
    private double cashAmount;
    private String createTime;
    private double fee;
    private int id;
    private String remark;
    private String sn;
    /**
     * Kept as a raw int code, and this class attaches no meaning to its values.
     */
    private int status;

    public double getAmount() {
        return amount;
    }

    public String getBankCard() {
        return bankCard == null ? "" : bankCard;
    }

    public String getBankCardBlur() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case yields
        // "" instead of null.
        return TextUtils.isEmpty(bankCardBlur) ? "" : bankCardBlur;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCardBlur(String bankCardBlur) {
        this.bankCardBlur = bankCardBlur;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
