/*
 * A question-and-answer entry with ids, content, a link and a visibility value. The text getters
 * return "" in place of null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class QABean {

    /**
     * Typed as Object and returned without a null guard, unlike createTime, so callers must handle
     * null and check the runtime type.
     */
    private Object updateTime;
    /**
     * Starts as "". getUrl also guards against null, because setUrl(null) can still clear the
     * field.
     */
    private String url = "";
    private int qid;
    private String content;
    private int parentId;
    private int id;
    private String createTime;
    /**
     * A plain int with no check on its range. The class gives no meaning to particular values.
     */
    private int isShow;

    /**
     * Returns "" when unset, so display code can use it directly.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getParentId() {
        return parentId;
    }

    public int getQid() {
        return qid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
