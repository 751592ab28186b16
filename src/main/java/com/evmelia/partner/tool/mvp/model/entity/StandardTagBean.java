/*
 * Holds one tag with a title, a count and two expiry dates, and its String getters never return
 * null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

public class StandardTagBean {

    private String expireDate;
    private int num;
    private String title;
    private String useExpireDate;

    /**
     * TextUtils.isEmpty is true for both null and "", so this returns "" in both cases and the
     * stored text otherwise.
     */
    public String getExpireDate() {
        return TextUtils.isEmpty(expireDate) ? "" : expireDate;
    }

    /**
     * No fallback needed: an unset int reads 0.
     */
    public int getNum() {
        return num;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getUseExpireDate() {
        return TextUtils.isEmpty(useExpireDate) ? "" : useExpireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseExpireDate(String useExpireDate) {
        this.useExpireDate = useExpireDate;
    }
}
