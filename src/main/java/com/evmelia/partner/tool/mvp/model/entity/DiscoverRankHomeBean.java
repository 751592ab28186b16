/*
 * Ranking page data holding an int type, product and describe text, a single SelfBean entry and a
 * list of ListBean entries. SelfBean and ListBean share the same five fields, rowNo, amount,
 * activeCount, realname and referKey, declared in a different order. String getters return an
 * empty string for null. self and list are returned as stored and may be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class DiscoverRankHomeBean {

    private int type;
    private String product;
    private String describe;
    /**
     * Held apart from list as its own object, so it is read directly rather than found by
     * searching the list.
     */
    private SelfBean self;
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProduct() {
        return product == null ? "" : product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public SelfBean getSelf() {
        return self;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same fields as ListBean but is a distinct type, so a SelfBean cannot be put in the
     * list without copying its values across.
     */
    public static class SelfBean {

        /**
         * rowNo is an int that defaults to 0, so an absent position cannot be told apart from a
         * stored 0.
         */
        private int rowNo;
        /**
         * amount is text while activeCount is an int, so ordering by amount needs parsing first;
         * compared as strings, "9" sorts after "10".
         */
        private String amount;
        private int activeCount;
        private String realname;
        private String referKey;

        public int getRowNo() {
            return rowNo;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getActiveCount() {
            return activeCount;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getReferKey() {
            return referKey == null ? "" : referKey;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }
    }

    /**
     * One ranked entry; the list keeps the order it was given, and rowNo is stored separately
     * rather than derived from the list index.
     */
    public static class ListBean {

        private int rowNo;
        private String realname;
        private String referKey;
        private String amount;
        private int activeCount;

        public int getRowNo() {
            return rowNo;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getReferKey() {
            return referKey == null ? "" : referKey;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getActiveCount() {
            return activeCount;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }
    }
}
