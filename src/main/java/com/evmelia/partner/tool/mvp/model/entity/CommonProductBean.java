/*
 * Product group record holding a product type and its name, two boolean states named all and
 * select, and the list of products in that type. Each ProductListBean has its own select flag, a
 * productType and an int machineMoveProductEnter. Nothing in these classes links the group flags
 * to the item flags, so code that toggles one must update the others itself.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CommonProductBean {

    private int productType;
    private String productTypeName;
    private boolean all;
    private boolean select;
    /**
     * Starts as an empty ArrayList, so getProductList is non-null unless setProductList is given
     * null; the getter returns the live field, so edits to that list change this bean.
     */
    private List<ProductListBean> productList = new ArrayList<>();

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName == null ? "" : productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean {

        private int id;
        private String name;
        private String title;
        private String sign;
        private int productType;
        /**
         * Stored and returned as an int with no interpretation here.
         */
        private int machineMoveProductEnter;
        /**
         * select is a mutable state field kept beside the served data; it is false until a setter
         * changes it.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSign() {
            return sign == null ? "" : sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getMachineMoveProductEnter() {
            return machineMoveProductEnter;
        }

        public void setMachineMoveProductEnter(int machineMoveProductEnter) {
            this.machineMoveProductEnter = machineMoveProductEnter;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
