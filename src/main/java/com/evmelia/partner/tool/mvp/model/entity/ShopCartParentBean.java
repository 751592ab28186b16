/*
 * Groups the cart lines of one bossName into a single block, and its getters never return null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopCartParentBean {

    String bossName;
    List<ShopCartListBean> carts;

    /**
     * A missing list yields a new empty ArrayList, so items added to it are not stored in the
     * bean.
     */
    public List<ShopCartListBean> getCarts() {
        return carts == null ? new ArrayList<>() : carts;
    }

    public String getBossName() {
        return bossName == null ? "" : bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setCarts(List<ShopCartListBean> carts) {
        this.carts = carts;
    }
}
