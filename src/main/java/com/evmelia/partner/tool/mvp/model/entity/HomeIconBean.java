/*
 * Pairs an int id with an image string; getImage returns "" when no image was set, and id reads 0
 * until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class HomeIconBean {

    private int id;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
