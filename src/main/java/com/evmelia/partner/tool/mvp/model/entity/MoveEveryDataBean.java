/*
 * Holds a date string with two int counts, enterCount and outCount; getDate returns "" for null
 * and both counts read 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MoveEveryDataBean {

    private String date;
    /**
     * The two counts are independent; no net value is derived here.
     */
    private int enterCount;
    private int outCount;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public void setEnterCount(int enterCount) {
        this.enterCount = enterCount;
    }

    public int getOutCount() {
        return outCount;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
    }
}
