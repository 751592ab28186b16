/*
 * Share item with an id, an image url, an int isRecommend and a product id; a null url reads as an
 * empty string and the ints default to 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class DiscoverShareBean {

    private int id;
    private String imageUrl;
    /**
     * isRecommend is an int and is returned as stored, with no mapping to a boolean.
     */
    private int isRecommend;
    private int productId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
