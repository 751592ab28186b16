/*
 * Holds a title, creation time and content as strings, and each getter returns an empty string
 * instead of null; content and createTime pass through without any parsing or formatting.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class StrategyDetailBean {
    private String title;
    private String createTime;
    private String content;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
