/*
 * Title tab for a product, holding the product id, the product name and a select flag; a null name
 * reads as an empty string and the flag starts false.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class DataTitleListBean {

    private int productId;
    private String productName;
    private boolean select;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
