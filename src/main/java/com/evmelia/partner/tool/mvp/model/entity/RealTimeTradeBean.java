package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

/**
 * A single trade record that is Serializable so it can be passed whole. Its string getters return
 * "" in place of null.
 */
public class RealTimeTradeBean implements Serializable {

    private String cardNumBlur;
    private String createTime;
    private double amount;
    /**
     * An int code with no range check. The class gives no meaning to particular values.
     */
    private int tradeType;
    private int id;

    public double getAmount() {
        return amount;
    }

    /**
     * A null value comes back as "", so callers can display it without a null check.
     */
    public String getCardNumBlur() {
        return cardNumBlur == null ? "" : cardNumBlur;
    }

    /**
     * Returns "" when unset. The value is kept as a string and never parsed here.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCardNumBlur(String cardNumBlur) {
        this.cardNumBlur = cardNumBlur;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
