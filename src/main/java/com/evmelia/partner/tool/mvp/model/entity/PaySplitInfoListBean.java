/*
 * Describes one split payment with its id, amount, status and payModelId; payModelId is a plain
 * int the class never resolves to a payment method, and every field reads 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PaySplitInfoListBean {

    private int id;
    private double amount;
    private int status;
    private int payModelId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }
}
