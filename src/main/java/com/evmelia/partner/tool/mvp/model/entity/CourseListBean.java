/*
 * Summary record for one course in a list, holding the id, name, icon, introduction, update time
 * and browse count. It carries the same fields as CourseDetailBean except for title and the column
 * list. String getters return an empty string for null, and the two ints default to 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class CourseListBean {

    private int id;
    private String name;
    private String icon;
    private String introduce;
    /**
     * updateTime stays a string and is never parsed here.
     */
    private String updateTime;
    private int browseCount;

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

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }
}
