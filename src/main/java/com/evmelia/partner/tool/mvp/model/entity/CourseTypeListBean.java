/*
 * Course category entry with an id, a name, an icon and two booleans, last and select, both false
 * by default. Nothing here sets last or select; callers change them through the setters.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class CourseTypeListBean {

    private int id;
    private String name;
    private String icon;
    private boolean last;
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

    /**
     * Returns an empty string for a null icon, so a single emptiness check covers both cases.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
