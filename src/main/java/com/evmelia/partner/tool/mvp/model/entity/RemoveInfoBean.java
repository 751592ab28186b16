package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

/**
 * A Serializable bundle of account figures and identity strings for one person. Nothing here
 * relates the amounts to each other, so comparisons such as wallet against minCashAmount are left
 * to the caller.
 */
public class RemoveInfoBean implements Serializable {

    private int noActiveNum;
    /**
     * A double like the other money fields, with a default of 0.0 when unset. That default cannot
     * be told apart from a real zero.
     */
    private double minCashAmount;
    private double wallet;
    private String realname;
    /**
     * There is no null guard, so this may return null when unset.
     */
    private String referKey;
    private double teamTotalAmount;

    public double getMinCashAmount() {
        return minCashAmount;
    }

    public int getNoActiveNum() {
        return noActiveNum;
    }

    public String getRealname() {
        return realname;
    }

    public String getReferKey() {
        return referKey;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public double getWallet() {
        return wallet;
    }

    public void setMinCashAmount(double minCashAmount) {
        this.minCashAmount = minCashAmount;
    }

    public void setNoActiveNum(int noActiveNum) {
        this.noActiveNum = noActiveNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }
}
