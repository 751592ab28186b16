/*
 * Wraps a single mccStrName string; its getter returns "" when the value is null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MindBusinessTypeBean {

    private String mccStrName;

    public String getMccStrName() {
        return mccStrName == null ? "" : mccStrName;
    }

    public void setMccStrName(String mccStrName) {
        this.mccStrName = mccStrName;
    }
}
