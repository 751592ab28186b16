/*
 * Holds one order record, and through the nested item type the lines in that order, as mutable
 * getter and setter pairs with no logic beyond null handling. Getters for String fields turn null
 * into "", so callers can display or concatenate them without checks. The Object-typed fields and
 * every getter of the nested type return whatever was stored, null included. Numeric fields are
 * primitives, so a value never set reads as 0 or 0.0 and cannot be told apart from a real zero.
 * Nothing links the fields: amount, payAmount, price and quantity are each stored as given and
 * never recomputed from one another.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {
    private double amount;
    private int auditStatus;
    private String createTime;
    private String expressName;
    private String expressSn;
    private int goodsId;
    private String goodsImages;
    private String goodsName;
    private double goodsNowPrice;
    private String goodsTitle;
    private int id;
    private String offlineImg;
    private int partnerId;
    /**
     * partnerRealname, remark and updateTime are typed Object, so their getters get no ""
     * fallback; callers must handle null and cast or call toString themselves.
     */
    private Object partnerRealname;
    private double payAmount;
    private int payModelId;
    private int payNum;
    private String payTime;
    private double price;
    private int quantity;
    private String reason;
    private Object remark;
    private String sn;
    private int status;
    private Object updateTime;
    /**
     * Stays null until setOrdersItemList is called; the getter hides that null from readers.
     */
    private List<OrderItemListBean> ordersItemList;

    /**
     * When the field is null, this returns a new empty ArrayList that is not stored back, so each
     * call yields a different list and anything added to it is lost; to attach items, build a list
     * and pass it to setOrdersItemList. When the field is set, the stored list itself is returned,
     * so changes made through it do change this order.
     */
    public List<OrderItemListBean> getOrdersItemList() {
        return ordersItemList == null?new ArrayList<>():ordersItemList;
    }

    public double getAmount() {
        return amount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        // Example: with createTime never set, getCreateTime().length() is 0 instead of throwing a
        // NullPointerException; the other String getters here behave the same way.
        return createTime == null?"":createTime;
    }

    public String getExpressName() {
        return expressName == null?"":expressName;
    }

    public String getExpressSn() {
        return expressSn == null?"":expressSn;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImages() {
        return goodsImages == null?"":goodsImages;
    }

    public String getGoodsName() {
        return goodsName == null?"":goodsName;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle == null?"":goodsTitle;
    }

    public int getId() {
        return id;
    }

    public String getOfflineImg() {
        return offlineImg == null?"":offlineImg;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerRealname() {
        return partnerRealname;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public int getPayNum() {
        return payNum;
    }

    public String getPayTime() {
        return payTime == null?"":payTime;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason == null?"":reason;
    }

    public Object getRemark() {
        return remark;
    }

    public String getSn() {
        return sn == null?"":sn;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNowPrice(double goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    /**
     * Stores the given reference as is, null included; passing null makes getOrdersItemList fall
     * back to fresh empty lists again.
     */
    public void setOrdersItemList(List<OrderItemListBean> ordersItemList) {
        this.ordersItemList = ordersItemList;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerRealname(Object partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Declared without static, so each instance is tied to an enclosing OrderListBean and is
     * created through one, as in order.new OrderItemListBean(); its constructor takes that outer
     * instance as a hidden argument. Unlike the outer getters, none of its getters replace null
     * with "" or an empty value.
     */
    public class OrderItemListBean {
        private double amount;
        private Object createTime;
        private int goodsId;
        private String goodsImages;
        private String goodsName;
        /**
         * goodsNowPrice is an Object here but a double on the enclosing order, so copying between
         * the two needs a conversion, and this one may be null.
         */
        private Object goodsNowPrice;
        private String goodsTitle;
        private int id;
        /**
         * ordersId is stored separately and is never checked against the id of the enclosing
         * OrderListBean.
         */
        private int ordersId;
        private double price;
        private int quantity;
        private Object updateTime;

        public double getAmount() {
            return amount;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImages() {
            // Returns the raw field, so null comes back when the image was never set, unlike
            // OrderListBean.getGoodsImages.
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Object getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getId() {
            return id;
        }

        public int getOrdersId() {
            return ordersId;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNowPrice(Object goodsNowPrice) {
            this.goodsNowPrice = goodsNowPrice;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrdersId(int ordersId) {
            this.ordersId = ordersId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
