/*
 * Order-confirmation data for buying a single product: the delivery address and one GoodsBean.
 * GoodsBean holds the product id, text fields, an image string, a double price and two int
 * quantity settings, min and addNum. addr and goods are returned as stored and may be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class CommitOrderGetInfoBean {

    private AddressInfoBean addr;
    private GoodsBean goods;

    public AddressInfoBean getAddr() {
        return addr;
    }

    public void setAddr(AddressInfoBean addr) {
        this.addr = addr;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        private int id;
        private String name;
        private String title;
        private String images;
        /**
         * Unlike the cart line price, nowPrice here is a double, so it can be used in arithmetic
         * directly, with the usual binary rounding of doubles.
         */
        private double nowPrice;
        /**
         * min and addNum are plain ints with no checks, and nothing here keeps a quantity within
         * them.
         */
        private int min;
        private int addNum;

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

        public String getImages() {
            return images == null ? "" : images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(double nowPrice) {
            this.nowPrice = nowPrice;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getAddNum() {
            return addNum;
        }

        public void setAddNum(int addNum) {
            this.addNum = addNum;
        }
    }
}
