/*
 * Search result record holding an id, a name and a mobile number; both string getters map null to
 * an empty string, and an unset id reads 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class BusinessSearchBean {

    private int id;
    private String name;
    private String mobile;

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

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
