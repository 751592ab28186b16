/*
 * Holds realname, idCard, endDate and imageUrl as four mutable strings, each getter returning ""
 * in place of null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class OCRResultBean {

    private String realname;
    /**
     * idCard is a String, so any leading zeros or letters are kept as given.
     */
    private String idCard;
    /**
     * endDate is kept as text; nothing here parses it or compares it with the current date.
     */
    private String endDate;
    private String imageUrl;

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
