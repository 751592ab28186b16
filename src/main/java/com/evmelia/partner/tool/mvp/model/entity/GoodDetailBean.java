/*
 * Holds the fuller view of one goods item, including the seller, category, stock, per-unit numbers
 * and a local selection flag. Unlike GoodBean, no getter here substitutes a default, so String
 * fields such as bossName or images return null when never set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class GoodDetailBean {

    private int addNum;
    private int bossId;
    private String bossName;
    private String createTime;
    private int goodsTypeId;
    private String goodsTypeName;
    private int id;
    private String images;
    /**
     * min is an int here while GoodBean keeps min as Object, so values move between the two types
     * only with an explicit conversion.
     */
    private int min;
    private String name;
    private double nowPrice;
    private int sale;
    private int singleNum;
    /**
     * singleSubsidy is a double and singleNum an int; the class does not combine them or check
     * either for sign.
     */
    private double singleSubsidy;
    private int stock;
    private String title;
    /**
     * updateTime stays Object, so its runtime type depends on whatever assigned it.
     */
    private Object updateTime;
    /**
     * isSelect is not filled from any other field; within this class only setSelect changes it, so
     * it tracks selection separately from the goods data.
     */
    private boolean isSelect;

    public int getAddNum() {
        return addNum;
    }

    public int getBossId() {
        return bossId;
    }

    public String getBossName() {
        return bossName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getSale() {
        return sale;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public double getSingleSubsidy() {
        return singleSubsidy;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    /**
     * The boolean getter follows the is-prefix convention and setSelect writes the same field, so
     * JavaBeans introspection pairs the two as one property named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }

    public void setSingleSubsidy(double singleSubsidy) {
        this.singleSubsidy = singleSubsidy;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
