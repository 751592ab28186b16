/*
 * Pairs a mobile number with a selection flag that starts false and changes only through
 * setSelect. getMobile returns "" in place of null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class UserTakeMoneyStatusBean {

    /**
     * isSelect : false
     */

    private String mobile;
    private boolean isSelect;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
