package com.evmelia.partner.tool.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Expandable group built in code from a ready list of child nodes and a title. There is no setter
 * for the title.
 */
public class ProductYearsBean extends BaseExpandNode {
    private String title;
    private List<BaseNode> productChildrenBeans;

    public ProductYearsBean(List<BaseNode> productChildrenBeans, String title) {
        super();
        this.productChildrenBeans = productChildrenBeans;
        this.title = title;
    }

    /**
     * Returns the list exactly as given, which may be null. setProductChildrenBeans replaces the
     * whole child list.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return productChildrenBeans;
    }

    /**
     * A null title reads as an empty string.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setProductChildrenBeans(List<BaseNode> productChildrenBeans) {
        this.productChildrenBeans = productChildrenBeans;
    }
}
