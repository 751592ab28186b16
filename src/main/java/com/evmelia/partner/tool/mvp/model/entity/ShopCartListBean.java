/*
 * Holds one row of a grouped shopping cart list: either a section header, built through the
 * constructor with the header flag, a title and a bossId, or a goods line whose fields are filled
 * through the setters. Because it extends the adapter library's JSectionEntity, the overridden
 * isHeader tells the list which kind of row each instance is. String getters turn null into an
 * empty string, while the Object-typed fields come back exactly as stored and may be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * Each instance plays one role, header or goods line, chosen by the isHeader flag, and the fields
 * of the other role stay at their defaults.
 */
public class ShopCartListBean extends JSectionEntity {
    private String createTime;
    private int goodsAddNum;
    private int goodsId;
    private String goodsImages;
    private int goodsMin;
    private String goodsName;

    /**
     * Starts at -1 rather than Java's default 0, so a bean whose stock was never set reads -1 and
     * can be told apart from one whose stock is really zero.
     */
    private int goodsStock = -1;
    private double goodsNowPrice;
    private String goodsTitle;
    private int id;
    private int isSelection;
    private int partnerId;
    private int quantity;
    /**
     * The four Object-typed fields carry no type, so callers must check for null and cast before
     * use.
     */
    private Object singleNum;
    private Object singleSubsidy;
    private double total;
    private Object updateTime;
    //以下是title 头部需要的变量
    private boolean isHeader;
    private String title;
    private int bossId;

    /**
     * The only constructor, so every instance starts with the header fields set; a goods line is
     * presumably created with isHeader false, and its goods fields are then filled in through the
     * setters.
     */
    public ShopCartListBean(boolean isHeader, String title, int bossId) {
        this.isHeader = isHeader;
        this.title = title;
        this.bossId = bossId;
    }

    public int getBossId() {
        return bossId;
    }

    /**
     * Returns an empty string instead of null; the other String getters in this class follow the
     * same rule.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getGoodsAddNum() {
        return goodsAddNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImages() {
        return goodsImages == null ? "" : goodsImages;
    }

    public int getGoodsMin() {
        return goodsMin;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public String getGoodsTitle() {
        return goodsTitle == null ? "" : goodsTitle;
    }


    public int getId() {
        return id;
    }

    public int getIsSelection() {
        return isSelection;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Object getSingleNum() {
        return singleNum;
    }

    public Object getSingleSubsidy() {
        return singleSubsidy;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public double getTotal() {
        return total;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsAddNum(int goodsAddNum) {
        this.goodsAddNum = goodsAddNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsMin(int goodsMin) {
        this.goodsMin = goodsMin;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNowPrice(double goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    /**
     * Changing this after the bean is in a list flips the row between header and goods line.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelection(int isSelection) {
        this.isSelection = isSelection;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSingleNum(Object singleNum) {
        this.singleNum = singleNum;
    }

    public void setSingleSubsidy(Object singleSubsidy) {
        this.singleSubsidy = singleSubsidy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
