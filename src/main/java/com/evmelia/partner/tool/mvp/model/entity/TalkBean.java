/*
 * Models one record entry as an int type plus a head image and content, both stored as untyped
 * Objects.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * 通话记录
 */

public class TalkBean {
    /**
     * type : 1
     * headUrl : 9
     * content : 10
     */

    private int type;
    private Object headUrl;
    private Object content;

    /**
     * A null field comes back as the String "", so callers may receive a String even where other
     * Object types were set.
     */
    public Object getContent() {
        return content == null ? "" : content;
    }

    public Object getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public int getType() {
        return type;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
