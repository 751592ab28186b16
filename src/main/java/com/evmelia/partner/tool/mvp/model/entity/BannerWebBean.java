/*
 * Wraps a single url string; getUrl yields an empty string instead of null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class BannerWebBean {

    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
