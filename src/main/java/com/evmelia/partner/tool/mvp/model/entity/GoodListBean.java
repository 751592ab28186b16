/*
 * Holds one entry of a goods list with text and picture fields, a point value, a minimum count and
 * a boxed price. Its String getters turn null into an empty string, while every other getter
 * returns the field as stored.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class GoodListBean {

    /**
     * createTime, isUp, receObject and updateTime are typed Object and carry any assigned value
     * unchecked.
     */
    private Object createTime;
    private String detailPic;
    private int id;
    private Object isUp;
    private int minNum;
    private String name;
    private String picture;
    private int point;
    /**
     * price is a boxed Double, so it can be null; assigning getPrice() to a double unboxes it and
     * throws NullPointerException when no price was set.
     */
    private Double price;
    /**
     * productId is an int separate from id; nothing here links the two.
     */
    private int productId;
    private Object receObject;
    private String title;
    private Object updateTime;

    public Object getCreateTime() {
        return createTime;
    }

    public String getDetailPic() {
        // Returns "" for null so picture fields can be passed on without null checks; an empty
        // stored string is returned as is.
        return detailPic == null ? "" : detailPic;
    }

    public int getId() {
        return id;
    }

    public Object getIsUp() {
        return isUp;
    }

    public int getMinNum() {
        return minNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public int getPoint() {
        return point;
    }

    public Double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public Object getReceObject() {
        return receObject;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDetailPic(String detailPic) {
        this.detailPic = detailPic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUp(Object isUp) {
        this.isUp = isUp;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setReceObject(Object receObject) {
        this.receObject = receObject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
