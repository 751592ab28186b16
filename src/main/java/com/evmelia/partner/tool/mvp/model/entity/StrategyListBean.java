/*
 * Holds one list entry with an id, title, image and creation time. The three String getters
 * replace null with an empty string, so an entry with no image yields "" rather than null. id
 * reads 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class StrategyListBean {

    private int id;
    private String title;
    private String image;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
