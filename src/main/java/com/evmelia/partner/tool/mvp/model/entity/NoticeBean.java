/*
 * Holds one notice: id, type, groupType, title, detail, image, createTime, an expandData string
 * and a status, as mutable fields with plain accessors. String getters return "" for null and ints
 * read 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class NoticeBean {

    private int id;
    /**
     * type and groupType are separate open ints; nothing here ties one to the other.
     */
    private int type;
    private int groupType;
    private String title;
    private String detail;
    private String image;
    private String createTime;
    /**
     * expandData is kept as a raw string; this class never parses it, so callers must interpret
     * its contents.
     */
    private String expandData;
    /**
     * status reads 0 until set, so an unset status and an explicit 0 cannot be told apart.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getExpandData() {
        return expandData == null ? "" : expandData;
    }

    public void setExpandData(String expandData) {
        this.expandData = expandData;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
