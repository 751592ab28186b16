/*
 * Order-confirmation data for a cart checkout: a purchase flag, the cart ids as one string, the
 * address and the list of cart lines. Each CartListBean carries a line id, a goods id, display
 * text, a unit price and a quantity. String getters return an empty string for null. addr and
 * cartList are returned as stored, so either may be null when absent.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class CommitOrderCartGetInfoBean {

    private boolean purchaseFlag;
    /**
     * cartIds is a single string, not a list, and any splitting into individual ids is left to the
     * caller.
     */
    private String cartIds;
    private AddressInfoBean addr;
    private List<CartListBean> cartList;

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public void setPurchaseFlag(boolean purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public String getCartIds() {
        return cartIds == null ? "" : cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public AddressInfoBean getAddr() {
        return addr;
    }

    public void setAddr(AddressInfoBean addr) {
        this.addr = addr;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListBean> cartList) {
        this.cartList = cartList;
    }

    /**
     * One cart line; id and goodsId are separate fields, so the line id should not be used where a
     * goods id is expected.
     */
    public static class CartListBean {

        private int id;
        private int goodsId;
        private String goodsName;
        private String goodsTitle;
        private String goodsImages;
        /**
         * The price is held as a string, so a total such as price times quantity needs parsing
         * first; for example "12.50" with quantity 2 gives 25.00 only after conversion to a
         * number.
         */
        private String goodsNowPrice;
        private int quantity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsTitle() {
            return goodsTitle == null ? "" : goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getGoodsImages() {
            return goodsImages == null ? "" : goodsImages;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public String getGoodsNowPrice() {
            return goodsNowPrice == null ? "" : goodsNowPrice;
        }

        public void setGoodsNowPrice(String goodsNowPrice) {
            this.goodsNowPrice = goodsNowPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
