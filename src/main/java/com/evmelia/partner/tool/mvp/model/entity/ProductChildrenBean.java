/*
 * A leaf node for the adapter library's node tree that carries only a title, which reads back as
 * "" when unset.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ProductChildrenBean extends BaseNode {
    private String title;

    /**
     * Returning null gives this node no child list, so it is always a leaf in the tree.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
