/*
 * Holds merchant counts: a total for the user and one for the team, plus a per-product list with
 * the same two figures. The totals are stored values, not sums over the list, and neither the list
 * nor the product names get a null fallback.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class TMSMerchantBean {

    /**
     * Returned as stored by getProductList, so callers must handle a null list.
     */
    private List<ProductListBean> productList;
    private int selfAllMerchantNum;
    private int teamAllMerchantNum;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Stored as given; this class never checks it against the per-product figures.
     */
    public int getSelfAllMerchantNum() {
        return selfAllMerchantNum;
    }

    public int getTeamAllMerchantNum() {
        return teamAllMerchantNum;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setSelfAllMerchantNum(int selfAllMerchantNum) {
        this.selfAllMerchantNum = selfAllMerchantNum;
    }

    public void setTeamAllMerchantNum(int teamAllMerchantNum) {
        this.teamAllMerchantNum = teamAllMerchantNum;
    }

    /**
     * One product's two counts; the neo prefix is kept as the field names state it.
     */
    public static class ProductListBean {

        private int neoMerchantNum;
        private String productName;
        private int teamNeoMerchantNum;

        public int getNeoMerchantNum() {
            return neoMerchantNum;
        }

        /**
         * Returns the stored name and can return null.
         */
        public String getProductName() {
            return productName;
        }

        public int getTeamNeoMerchantNum() {
            return teamNeoMerchantNum;
        }

        public void setNeoMerchantNum(int neoMerchantNum) {
            this.neoMerchantNum = neoMerchantNum;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
            this.teamNeoMerchantNum = teamNeoMerchantNum;
        }
    }
}
