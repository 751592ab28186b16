/*
 * Holds one exchange record row as fifteen mutable fields with plain getter/setter pairs and no
 * validation. Strings come back as "" when null and ints as 0 when unset, so a reader never has to
 * null-check but also cannot tell an absent number from a zero. Compared with the point-record
 * bean it drops the apply and exchange mobiles and the point value, and adds phone and reason.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ExchangeRecordPageBean {

    private int id;
    /**
     * status is an open int; the class defines no constants or allowed range, so any value set is
     * returned as is.
     */
    private int status;
    private String createTime;
    private String realname;
    private String referkey;
    private String mobile;
    private String mobileBlur;
    /**
     * phone is stored apart from mobile and mobileBlur; none is derived from another, so each
     * needs its own setter call.
     */
    private String phone;
    private String name;
    private String address;
    /**
     * machineNum and machineProductId default to 0; nothing links machineProductId to
     * machineProductName, so they can disagree if set separately.
     */
    private int machineNum;
    private int machineProductId;
    private String machineProductName;
    /**
     * reason and remark are two separate strings; an empty reason and a missing one both read as
     * "".
     */
    private String reason;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReferkey() {
        return referkey == null ? "" : referkey;
    }

    public void setReferkey(String referkey) {
        this.referkey = referkey;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public void setMachineProductId(int machineProductId) {
        this.machineProductId = machineProductId;
    }

    public String getMachineProductName() {
        return machineProductName == null ? "" : machineProductName;
    }

    public void setMachineProductName(String machineProductName) {
        this.machineProductName = machineProductName;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
