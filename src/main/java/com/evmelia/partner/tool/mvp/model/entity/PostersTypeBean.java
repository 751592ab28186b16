/*
 * A plain holder for a named, sorted entry with an icon and a count. It does no null handling, so
 * any getter may return null or zero.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PostersTypeBean {

    private String name;
    private Object icon;
    private int sort;
    private int count;

    public int getCount() {
        return count;
    }

    public Object getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
