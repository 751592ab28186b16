/*
 * Holds a set of machine counters as twelve int fields with plain accessors; every value reads 0
 * until set and none is checked for sign or range.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineTransactionBean {

    /**
     * count is stored on its own: nothing here makes it equal the sum of unBindCount and bindCount
     * or of any other counters, so they can disagree if the setters are fed inconsistent values.
     */
    private int count;
    private int unBindCount;
    private int bindCount;
    private int activeCount;
    /**
     * cTagCount keeps its accessor spelling as getCTagCount/setCTagCount, with the letter after
     * get/set upper-cased.
     */
    private int cTagCount;
    private int policyFlagCount;
    /**
     * policyFlagCount and policyFlag21Q1Count are separate fields; setting one does not change the
     * other.
     */
    private int policyFlag21Q1Count;
    private int recentlyExpire;
    private int expireCount;
    private int purchaseCount;
    private int exchangeCount;
    /**
     * Unlike its neighbours this field has no Count suffix, yet it is still a plain int that reads
     * 0 until set.
     */
    private int moveProductFlag;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnBindCount() {
        return unBindCount;
    }

    public void setUnBindCount(int unBindCount) {
        this.unBindCount = unBindCount;
    }

    public int getBindCount() {
        return bindCount;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getCTagCount() {
        return cTagCount;
    }

    public void setCTagCount(int cTagCount) {
        this.cTagCount = cTagCount;
    }

    public int getPolicyFlagCount() {
        return policyFlagCount;
    }

    public void setPolicyFlagCount(int policyFlagCount) {
        this.policyFlagCount = policyFlagCount;
    }

    public int getPolicyFlag21Q1Count() {
        return policyFlag21Q1Count;
    }

    public void setPolicyFlag21Q1Count(int policyFlag21Q1Count) {
        this.policyFlag21Q1Count = policyFlag21Q1Count;
    }

    public int getRecentlyExpire() {
        return recentlyExpire;
    }

    public void setRecentlyExpire(int recentlyExpire) {
        this.recentlyExpire = recentlyExpire;
    }

    public int getExpireCount() {
        return expireCount;
    }

    public void setExpireCount(int expireCount) {
        this.expireCount = expireCount;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }
}
