/*
 * Holds counts of merchants that reached a standard: a total for the user, a team total, and a
 * per-product breakdown. getProductList and setProductList read and write the field named
 * reachMerchantGroupByProduct. Only the nested getProductName replaces missing text, returning ""
 * for null or empty.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class TMSStandardsMerchantBean {

    /**
     * This field is exposed only as productList through getProductList and setProductList.
     */
    private List<ProductListBean> reachMerchantGroupByProduct;
    private int reachMerchantNum;
    private int teamReachMerchantNum;

    /**
     * Returns the stored list, which can be null.
     */
    public List<ProductListBean> getProductList() {
        return reachMerchantGroupByProduct;
    }

    /**
     * A stored total, not derived from the per-product list.
     */
    public int getReachMerchantNum() {
        return reachMerchantNum;
    }

    public int getTeamReachMerchantNum() {
        return teamReachMerchantNum;
    }

    public void setProductList(List<ProductListBean> reachMerchantGroupByProduct) {
        this.reachMerchantGroupByProduct = reachMerchantGroupByProduct;
    }

    public void setReachMerchantNum(int reachMerchantNum) {
        this.reachMerchantNum = reachMerchantNum;
    }

    public void setTeamReachMerchantNum(int teamReachMerchantNum) {
        this.teamReachMerchantNum = teamReachMerchantNum;
    }

    /**
     * A separate class from TMSMerchantBean.ProductListBean, with count and teamCount in place of
     * its two merchant-number fields.
     */
    public static class ProductListBean {

        private int count;
        private String productName;
        private int teamCount;

        public int getCount() {
            return count;
        }

        public String getProductName() {
            // TextUtils.isEmpty is true for null and for "", so both yield "", and any other name
            // is returned unchanged.
            return  TextUtils.isEmpty(productName) ? "" : productName;
        }

        /**
         * An unset count reads 0, the same as a real count of zero.
         */
        public int getTeamCount() {
            return teamCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTeamCount(int teamCount) {
            this.teamCount = teamCount;
        }
    }
}
