/*
 * Groups a recipient's name, phone and address with an expressNo string; every getter maps a null
 * field to "", so none of the four ever returns null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ExchangeRecordDetailExpandBean {

    private String name;
    private String phone;
    private String address;
    /**
     * expressNo is stored as text, so leading zeros or letters survive unchanged.
     */
    private String expressNo;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpressNo() {
        return expressNo == null ? "" : expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
