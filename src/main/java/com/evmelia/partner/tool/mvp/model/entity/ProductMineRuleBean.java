/*
 * A rule group that serves as an expandable node in the adapter library's node tree, with its
 * partner products as the child nodes. Each call to getChildNode builds a new list from
 * partnerProducts, so the tree always shows the current product list. Products carry an isSelect
 * flag for selection state. Both classes are Serializable, so they can be passed whole, selection
 * flags included.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductMineRuleBean extends BaseExpandNode implements Serializable {

    private List<PartnerProductsBean> partnerProducts;
    private int ruleFlag;
    private String ruleName;

    /**
     * Copies each product into a new List<BaseNode> because a List<PartnerProductsBean> cannot be
     * returned as a List<BaseNode> under Java's generics rules. A null partnerProducts gives an
     * empty list, not null, so the rule node always has a list. For example, three products give a
     * three-item list in the same order.
     */
    private List<BaseNode> getChildrenNode() {
        List<BaseNode> list = new ArrayList<>();
        if (getPartnerProducts() != null) {
            for (PartnerProductsBean item : getPartnerProducts()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return getChildrenNode();
    }

    public List<PartnerProductsBean> getPartnerProducts() {
        return partnerProducts;
    }

    public int getRuleFlag() {
        return ruleFlag;
    }

    public String getRuleName() {
        return ruleName;
    }

    /**
     * Stores the given list reference as is. Later changes to that list show up the next time
     * getChildNode is called.
     */
    public void setPartnerProducts(List<PartnerProductsBean> partnerProducts) {
        this.partnerProducts = partnerProducts;
    }

    public void setRuleFlag(int ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * A product entry that is a leaf under a rule node. It holds the fields for one product and is
     * marked Serializable so it can travel with its parent.
     */
    public static class PartnerProductsBean extends BaseNode implements Serializable {

        private int id;
        private int partnerId;
        private String productName;
        private String productSign;
        private int addMerchantEnter;
        private int pointExchangeEnter;
        private int shopTicketEnter;
        private int machineMoveProductEnter;
        private String createTime;
        private int productStatus;
        private String updateTime;
        private String productIcon;
        private int productId;
        private String productTitle;
        /**
         * This is an Integer, not an int, so an unset sort is null. Unboxing it into an int
         * without a check throws a NullPointerException.
         */
        private Integer sort;

        /**
         * Unlike the other fields, this selection flag is set locally. It is not transient, so it
         * is serialized along with the rest of the object.
         */
        private boolean isSelect;//自定义选中状态

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returning null gives this node no child list, so each product is a leaf.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public int getAddMerchantEnter() {
            return addMerchantEnter;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMachineMoveProductEnter() {
            return machineMoveProductEnter;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public int getPointExchangeEnter() {
            return pointExchangeEnter;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSign() {
            return productSign;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getShopTicketEnter() {
            return shopTicketEnter;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAddMerchantEnter(int addMerchantEnter) {
            this.addMerchantEnter = addMerchantEnter;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineMoveProductEnter(int machineMoveProductEnter) {
            this.machineMoveProductEnter = machineMoveProductEnter;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setPointExchangeEnter(int pointExchangeEnter) {
            this.pointExchangeEnter = pointExchangeEnter;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSign(String productSign) {
            this.productSign = productSign;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setShopTicketEnter(int shopTicketEnter) {
            this.shopTicketEnter = shopTicketEnter;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
