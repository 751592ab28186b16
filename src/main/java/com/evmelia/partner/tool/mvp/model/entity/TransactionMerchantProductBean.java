/*
 * Holds one product's new-merchant counts, personal and team, together with a numeric productId
 * and a display name. Only productName is guarded and returns "" when null; the int fields default
 * to 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 交易量产品信息
 *
 */
public class TransactionMerchantProductBean {

    /**
     * neoMerchantNum : 5
     * productId : 1
     * productName : 基础版
     * teamNeoMerchantNum : 0
     */

    private int neoMerchantNum;
    /**
     * productId is a plain int, so an unset id reads as 0. Rows in the parent list carry it
     * alongside productName.
     */
    private int productId;
    private String productName;
    private int teamNeoMerchantNum;

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }
}
