/*
 * Stores a user profile: names, contact data, an icon, a token and several numeric ids. Each
 * String getter returns an empty string when its field is null, and the int fields read 0 until a
 * setter is called. The bean has no logic beyond these getters and setters.
 */
package com.evmelia.partner.tool.mvp.model.entity;

/**
 * A plain holder whose int fields read 0 before they are set, so a 0 id cannot be told apart from
 * an id that was never set.
 */
public class SmallAppUserInfoBean {

    private String createTime;
    private int firstInsId;
    private String icon;
    private int institutionId;
    private String mobile;
    /**
     * Kept separately from mobile, and each of the two is returned and set independently.
     */
    private String mobileBlur;
    private String realname;
    private int referId;
    private String referKey;
    private int secondInsId;
    private String showName;
    private int status;
    /**
     * Because getToken returns "" when the token is null, a missing token should be detected with
     * isEmpty, not with a null check.
     */
    private String token;

    /**
     * Returns "" rather than null; every String getter in this class does the same, so callers can
     * use the result without a null check.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getFirstInsId() {
        return firstInsId;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * The three id fields are independent ints with no check on their values.
     */
    public int getInstitutionId() {
        return institutionId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public int getReferId() {
        return referId;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public int getSecondInsId() {
        return secondInsId;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstInsId(int firstInsId) {
        this.firstInsId = firstInsId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setSecondInsId(int secondInsId) {
        this.secondInsId = secondInsId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
