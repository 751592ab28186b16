/*
 * Holds one product row: product id, name, a quantity and a machineSns text. String getters return
 * "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineChartSplitBean {

    private String machineSns;
    private int productId;
    private String productName;
    private int quantity;

    /**
     * machineSns is one String; nothing here splits it into serial numbers or checks how many
     * there are against quantity.
     */
    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
