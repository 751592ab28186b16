/*
 * Carries a name, phone, address and point value together as one mutable holder; String getters
 * map null to "" and point reads 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ExchangePointRecordPageAddressBean {

    private String name;
    private String phone;
    private String address;
    /**
     * point is not tied to the strings; it may be set in any order and is never checked.
     */
    private int point;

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

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
