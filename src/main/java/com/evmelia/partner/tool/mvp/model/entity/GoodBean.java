/*
 * Holds one goods record with prices, counts, text and image fields, read and written only through
 * plain accessors. Every String getter turns a null field into an empty string, while the Object
 * and number fields come back as stored.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class GoodBean {

    private int addNum;
    private String createTime;
    private String description;
    /**
     * id defaults to 0 until set, as do addNum and sale.
     */
    private int id;
    private String images;
    /**
     * isShow, min and updateTime are typed Object, so they hold whatever value was assigned with
     * no type check; callers must test the runtime type before casting.
     */
    private Object isShow;
    private Object min;
    private String name;
    /**
     * nowPrice and price are separate doubles; no getter or setter relates them.
     */
    private double nowPrice;
    private double price;
    private int sale;
    private String title;
    private Object updateTime;

    public int getAddNum() {
        return addNum;
    }

    public String getCreateTime() {
        // A null createTime yields "", so callers can use string methods without a null check; an
        // empty stored value is returned unchanged.
        return createTime == null ? "" : createTime;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public Object getIsShow() {
        return isShow;
    }

    public Object getMin() {
        return min;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSale() {
        return sale;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsShow(Object isShow) {
        this.isShow = isShow;
    }

    public void setMin(Object min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
