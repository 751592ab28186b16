/*
 * Wraps the list of products offered for a machine switch; each ProductListBean pairs a product id
 * and name with a select flag.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class ConfirmMachineSwitchInfoBean {

    private List<ProductListBean> productList;

    /**
     * Returns the stored list, which stays null until setProductList is called with a value.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean {

        private int productId;
        private String productName;
        private boolean select;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Selection is kept per item, and nothing here stops several items from being selected at
         * once.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
