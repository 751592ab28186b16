/*
 * One flat row built by ExchangeRecordPageDetailBean.convertList: a machine serial, a coupon
 * serial and source, and a cash status; String getters return "" for unset parts.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ExchangeRecordPageDetailListBean {

    private String machineSn;
    private String couponSn;
    private String couponFrom;
    /**
     * cashStatus defaults to 0 here, but convertList always sets it, to -1 when the row has no
     * ticket.
     */
    private int cashStatus;

    public String getMachineSn() {
        return machineSn == null ? "" : machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public String getCouponSn() {
        return couponSn == null ? "" : couponSn;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public String getCouponFrom() {
        return couponFrom == null ? "" : couponFrom;
    }

    public void setCouponFrom(String couponFrom) {
        this.couponFrom = couponFrom;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }
}
