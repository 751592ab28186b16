/*
 * Carries a wallet summary as seven double fields with plain getters and setters. It implements
 * Serializable, so an instance can be written with Java serialization; because no serialVersionUID
 * is declared, the JVM computes one from the class shape.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

/**
 * 钱包数据
 */

public class WalletInfoBean implements Serializable {

    private double cashFee;//提现手续费
    private double historyPoint;//历史积分
    /**
     * Nothing in this class checks a requested amount against this minimum or against the fee.
     */
    private double minAmount;//最小提现金额
    private double point;//积分
    private double totalIn;//总收益
    private double totalOut;//总支出
    private double wallet;//余额

    public double getCashFee() {
        return cashFee;
    }

    public double getHistoryPoint() {
        return historyPoint;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getPoint() {
        return point;
    }

    public double getTotalIn() {
        return totalIn;
    }

    public double getTotalOut() {
        return totalOut;
    }

    public double getWallet() {
        return wallet;
    }

    public void setCashFee(double cashFee) {
        this.cashFee = cashFee;
    }

    public void setHistoryPoint(double historyPoint) {
        this.historyPoint = historyPoint;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setTotalIn(double totalIn) {
        this.totalIn = totalIn;
    }

    public void setTotalOut(double totalOut) {
        this.totalOut = totalOut;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }
}
