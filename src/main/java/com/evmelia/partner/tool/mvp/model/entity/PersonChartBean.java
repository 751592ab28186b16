/*
 * Pairs a date string with a neoMerchantNum count, one point per instance; getDate gives an empty
 * string for null, and the count reads 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PersonChartBean {

    private String date;
    private int neoMerchantNum;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }
}
