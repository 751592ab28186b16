/*
 * Serializable record of one banner, holding display fields, an int serviceType, an extendedField
 * string, three int switches and share text. Every String getter returns an empty string when its
 * field is null. The int fields default to 0 if they are never set. Implementing Serializable lets
 * the whole object be written and rebuilt with all its fields intact.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class BannerBean implements Serializable {

    private int id;
    private String title;
    private String image;
    private int serviceType;
    private String extendedField;
    /**
     * isLogin, isRealname and isCanShare are kept as ints, not booleans, and the getters return
     * them as stored with no mapping.
     */
    private int isLogin;
    private int isRealname;
    private int isCanShare;
    private String shareTitle;
    private String shareContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getExtendedField() {
        return extendedField == null ? "" : extendedField;
    }

    public void setExtendedField(String extendedField) {
        this.extendedField = extendedField;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsRealname() {
        return isRealname;
    }

    public void setIsRealname(int isRealname) {
        this.isRealname = isRealname;
    }

    public int getIsCanShare() {
        return isCanShare;
    }

    public void setIsCanShare(int isCanShare) {
        this.isCanShare = isCanShare;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
