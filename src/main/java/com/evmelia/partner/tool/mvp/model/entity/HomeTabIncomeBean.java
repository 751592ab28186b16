/*
 * Holds a month income total and a list of dated income points.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabIncomeBean {

    private Double currentMonthIncome;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        // A null dataList yields a fresh empty list that is not kept, so adding to it changes
        // nothing here.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public Double getCurrentMonthIncome() {
        return currentMonthIncome;
    }

    public void setCurrentMonthIncome(Double currentMonthIncome) {
        this.currentMonthIncome = currentMonthIncome;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String date;
        /**
         * incomeAmount and currentMonthIncome are boxed Double and may be null; unboxing a null
         * one into a double throws NullPointerException.
         */
        private Double incomeAmount;

        public String getDate() {
            return date == null ? "" : date;
        }

        public Double getIncomeAmount() {
            return incomeAmount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIncomeAmount(Double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }
    }
}
