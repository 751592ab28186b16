/*
 * Holds a single int id, which is 0 until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ConfirmMachineSwitchOrderBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
