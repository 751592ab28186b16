/*
 * Holds machine entry and exit figures: two overall counts and a list per product for each
 * direction. The counts are stored as separate fields and are not computed from the lists, so they
 * may differ from the lists' sums. None of the getters replace null, so both lists can be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

/**
 * Entry data and exit data are kept in two separate nested classes, each holding a product name
 * and a count.
 */
public class TMSMachineBean {

    private int allEnterCount;
    private int allOutCount;
    /**
     * Returned as stored; a caller that loops over it must check for null first.
     */
    private List<EnterProductListBean> enterProductList;
    private List<OutProductListBean> outProductList;

    /**
     * A stored figure, not a sum over enterProductList.
     */
    public int getAllEnterCount() {
        return allEnterCount;
    }

    public int getAllOutCount() {
        return allOutCount;
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean.
     */
    public List<EnterProductListBean> getEnterProductList() {
        return enterProductList;
    }

    public List<OutProductListBean> getOutProductList() {
        return outProductList;
    }

    public void setAllEnterCount(int allEnterCount) {
        this.allEnterCount = allEnterCount;
    }

    public void setAllOutCount(int allOutCount) {
        this.allOutCount = allOutCount;
    }

    public void setEnterProductList(List<EnterProductListBean> enterProductList) {
        this.enterProductList = enterProductList;
    }

    public void setOutProductList(List<OutProductListBean> outProductList) {
        this.outProductList = outProductList;
    }

    /**
     * One product with its entry count; getProductName can return null.
     */
    public static class EnterProductListBean {

        private int enterCount;
        private String productName;

        public int getEnterCount() {
            return enterCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setEnterCount(int enterCount) {
            this.enterCount = enterCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * The same shape as EnterProductListBean, with outCount in place of enterCount.
     */
    public static class OutProductListBean {

        private int outCount;
        private String productName;

        public int getOutCount() {
            return outCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setOutCount(int outCount) {
            this.outCount = outCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
