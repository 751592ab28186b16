/*
 * Holds a month merchant count and a list of dated merchant counts.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeTabMerchantBean {

    private int currentMonthMerchantNum;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        // A null dataList gives a new empty ArrayList on each call, never stored, so edits to it
        // are dropped; a non-null list is returned directly.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }

    public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) {
        this.currentMonthMerchantNum = currentMonthMerchantNum;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String date;
        /**
         * merchantNum is a primitive int, so a point without a value reads 0 rather than null.
         */
        private int merchantNum;

        public String getDate() {
            return date == null ? "" : date;
        }

        public int getMerchantNum() {
            return merchantNum;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }
    }
}
