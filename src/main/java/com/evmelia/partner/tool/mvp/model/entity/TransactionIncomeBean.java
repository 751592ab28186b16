/*
 * Holds one day's trade income: an amount, a date label, an info message and a breakdown list of
 * per-type amounts. The nested InfoListBean carries each breakdown row as two strings. Every
 * getter in both classes replaces null with "" or an empty list.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易流水收益
 *
 */
public class TransactionIncomeBean {

    /**
     * amount : 451.93
     * dataTime : 01-29
     * info : 您已接收486.00元
     * infoList : [{"typeAmount":"68.00","typeName":"交易1"},{"typeAmount":"368.00","typeName":"交易2"},{"typeAmount":"0.00","typeName":"交易3"},{"typeAmount":"0.00","typeName":"交易6"},{"typeAmount":"0.00","typeName":"交易7"},{"typeAmount":"50.00","typeName":"交易4"}]
     */

    private double amount;
    private String dataTime;
    private String info;
    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        // When the list is null, each call returns a new empty ArrayList that is not stored, so
        // items added to it are lost. Attach a list with setInfoList instead.
        return infoList == null ? new ArrayList<InfoListBean>() : infoList;
    }

    public double getAmount() {
        return amount;
    }

    public String getDataTime() {
        return dataTime == null ? "" : dataTime;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public static class InfoListBean {
        /**
         * typeAmount : 68.00
         * typeName : 交易1
         */

        private String typeAmount;
        private String typeName;

        public String getTypeAmount() {
            return typeAmount == null ? "" : typeAmount;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public void setTypeAmount(String typeAmount) {
            this.typeAmount = typeAmount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
