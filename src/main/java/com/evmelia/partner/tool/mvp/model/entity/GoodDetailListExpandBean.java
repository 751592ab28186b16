/*
 * Holds a good's name, title, icon and price as mutable fields; the three String getters return ""
 * for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class GoodDetailListExpandBean {

    private String name;
    private String title;
    private String icon;
    /**
     * price is a double, so amounts are binary floating point and may not hold exact decimal
     * values; it reads 0.0 until set.
     */
    private double price;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
