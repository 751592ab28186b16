/*
 * Holds a day's new-merchant counts, personal and team, with a list of per-product counts held as
 * TransactionMerchantProductBean. It also has an expand flag that is not in the sample payload.
 * Getters turn a null day, month or list into empty values, and isExpand starts false until
 * setExpand changes it.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户数量
 *
 */
public class TransactionMerchantBean {

    /**
     * addTeamNeoMerchantNum : 0
     * day : 26
     * month : 12
     * neoMerchantNum : 5
     * productBeans : [{"neoMerchantNum":5,"productId":1,"productName":"基础版","teamNeoMerchantNum":0}]
     * teamNeoMerchantNum : 0
     */

    private int addTeamNeoMerchantNum;
    private String day;
    private String month;
    private int neoMerchantNum;
    private List<TransactionMerchantProductBean> productBeans;
    private int teamNeoMerchantNum;
    private boolean isExpand;

    public List<TransactionMerchantProductBean> getProductBeans() {
        // A null productBeans yields a fresh empty ArrayList on each call, and it is not kept in
        // the field, so adding to it changes nothing. Assign a list with setProductBeans.
        return productBeans == null ? new ArrayList<TransactionMerchantProductBean>() : productBeans;
    }

    public int getAddTeamNeoMerchantNum() {
        return addTeamNeoMerchantNum;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAddTeamNeoMerchantNum(int addTeamNeoMerchantNum) {
        this.addTeamNeoMerchantNum = addTeamNeoMerchantNum;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setProductBeans(List<TransactionMerchantProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }
}
