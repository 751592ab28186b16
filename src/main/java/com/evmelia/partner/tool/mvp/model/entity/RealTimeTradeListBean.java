package com.evmelia.partner.tool.mvp.model.entity;

/**
 * A trade row with an amount, a trade type code, and a pay date and pay date-time. Both are kept
 * as separate strings and never parsed or compared to each other.
 */
public class RealTimeTradeListBean {

    private double amount;
    private String payDateTime;
    private int tradeType;
    private String payDate;

    public double getAmount() {
        return amount;
    }

    /**
     * There is no null guard, unlike RealTimeTradeBean, so this may return null.
     */
    public String getPayDate() {
        return payDate;
    }

    public String getPayDateTime() {
        return payDateTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayDateTime(String payDateTime) {
        this.payDateTime = payDateTime;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
