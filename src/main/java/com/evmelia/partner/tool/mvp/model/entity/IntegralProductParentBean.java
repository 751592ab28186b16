/*
 * Holds a group of products: a parent record with a type id, a type name and a list of nested
 * product records, each with counts, a point value and its own selection flag. The getters for the
 * list and the string fields return empty values instead of null, so callers can loop over or show
 * them without null checks. The parent's isSelect and each product's isSelect are separate fields,
 * and nothing here links them, so selecting the group never changes a product's flag or the other
 * way round.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralProductParentBean {

    private List<IntegralProductBean> productList;
    private int productTypeId;
    private String productTypeName;

    /**
     * Package-private with no initial value, so it stays false until setSelect is called.
     */
    boolean isSelect;

    public static class IntegralProductBean {

        private int addNum;
        private int isAddPoint;
        private int isHistoryPoint;
        private int minNum;
        private double point;
        private int productId;
        private String productName;

        /**
         * Product-level selection flag, independent of the parent's flag, false until set.
         */
        boolean isSelect;

        public int getAddNum() {
            return addNum;
        }

        public int getIsAddPoint() {
            return isAddPoint;
        }

        public int getIsHistoryPoint() {
            return isHistoryPoint;
        }

        public int getMinNum() {
            return minNum;
        }

        public double getPoint() {
            return point;
        }

        public int getProductId() {
            return productId;
        }

        /**
         * Null is turned into "", so a product with no name and one with an empty name look the
         * same to callers.
         */
        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAddNum(int addNum) {
            this.addNum = addNum;
        }

        public void setIsAddPoint(int isAddPoint) {
            this.isAddPoint = isAddPoint;
        }

        public void setIsHistoryPoint(int isHistoryPoint) {
            this.isHistoryPoint = isHistoryPoint;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * When no list was ever set, each call builds a new empty ArrayList, so items added to that
     * result are lost; only a list passed to setProductList is kept, and the stored list itself is
     * returned, so changes made through it change this bean.
     */
    public List<IntegralProductBean> getProductList() {
        return productList == null ? new ArrayList<>() : productList;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName == null ? "" : productTypeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and reads back as an empty
     * list.
     */
    public void setProductList(List<IntegralProductBean> productList) {
        this.productList = productList;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
