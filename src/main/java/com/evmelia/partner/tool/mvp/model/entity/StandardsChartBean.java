/*
 * Holds one chart point: a date string and a count.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class StandardsChartBean {

    private String date;
    private int count;

    public String getDate() {
        return date;
    }

    /**
     * Despite its name, this getter and its setter read and write the count field.
     */
    public int getNeoMerchantNum() {
        return count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNeoMerchantNum(int count) {
        this.count = count;
    }
}
