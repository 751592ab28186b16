/*
 * Holds a month total and a list of dated amount points, with a nested type for each point.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAmountBean {

    private Double currentMonthTotalAmount;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        // When dataList is null, each call returns a new empty ArrayList that is not stored, so
        // items added to it are lost. A list that was set is returned directly, and changes to it
        // reach the bean.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public Double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public void setCurrentMonthTotalAmount(Double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private double amount;
        private String date;

        public double getAmount() {
            return amount;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
