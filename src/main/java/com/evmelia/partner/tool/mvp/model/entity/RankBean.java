/*
 * Pairs a real name with a merchant count. There is no null handling, so the name may be null and
 * the count defaults to 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class RankBean {

    private int merchantNum;
    private String realname;

    public int getMerchantNum() {
        return merchantNum;
    }

    public String getRealname() {
        return realname;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
