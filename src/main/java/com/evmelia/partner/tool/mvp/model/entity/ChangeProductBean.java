/*
 * Id-and-name record for a product choice; a null name is returned as an empty string and an unset
 * id as 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ChangeProductBean {

    private int id;
    private String name;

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
}
