/*
 * Holds a notice: text fields, several int codes and an org.json JSONObject of extra data. Unlike
 * most beans in this package, the String getters return null when a field is unset, so callers
 * must check title, detail and serviceName before using them.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import org.json.JSONObject;

public class JpushNoticeBean {

    private String detail;
    /**
     * The getter returns this same JSONObject reference, so changes a caller makes through it show
     * up in this bean.
     */
    private JSONObject extendedField;
    private int id;
    /**
     * receiveId, receiveType and type are plain int codes with no checks; each reads as 0 if never
     * set.
     */
    private int receiveId;
    private int receiveType;
    private String serviceName;
    private String title;
    private int type;

    public String getDetail() {
        return detail;
    }

    public JSONObject getExtendedField() {
        return extendedField;
    }

    public int getId() {
        return id;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExtendedField(JSONObject extendedField) {
        this.extendedField = extendedField;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
