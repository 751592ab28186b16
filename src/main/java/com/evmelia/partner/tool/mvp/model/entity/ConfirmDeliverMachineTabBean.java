/*
 * Tab entry with an id, a name and a select flag; the flag defaults to false and a null name reads
 * as an empty string.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ConfirmDeliverMachineTabBean {

    private int id;
    private String name;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
