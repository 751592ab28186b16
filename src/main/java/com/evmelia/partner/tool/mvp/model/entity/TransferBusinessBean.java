/*
 * Carries an id, real name and mobile number; both String getters return an empty string when the
 * field is null, and id stays 0 until assigned.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class TransferBusinessBean {

    private int id;
    private String realname;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
