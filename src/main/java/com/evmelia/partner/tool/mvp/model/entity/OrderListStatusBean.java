/*
 * Mutable holder for a name, an int type and a selected flag; getName returns "" when name is
 * null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class OrderListStatusBean {
    /**
     * The fields are package-private, so same-package code can write them directly and skip the
     * setters.
     */
    boolean isSelect;
    String name;
    int type;

    public String getName() {
        return name == null?"":name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
