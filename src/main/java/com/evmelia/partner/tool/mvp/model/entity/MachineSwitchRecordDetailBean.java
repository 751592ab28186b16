/*
 * Holds one serial number with an int move flag and a remark. Only getRemark swaps null for "", so
 * getSn can still return null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineSwitchRecordDetailBean {

    private int moveFlag;
    private String remark;
    private String sn;

    public int getMoveFlag() {
        return moveFlag;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSn() {
        return sn;
    }

    public void setMoveFlag(int moveFlag) {
        this.moveFlag = moveFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
