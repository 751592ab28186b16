/*
 * Flat record of one points entry: ids, partner contact fields, product fields, a point amount,
 * two type codes and time strings. Every String getter turns null into "", so a record with
 * missing fields can be shown or joined into text without null checks. Int fields read as 0 when
 * never set. Setters store values unchanged, and getters never write back to the fields.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class IntegralRecordListBean {

    private String createTime;
    private String expandInfo;
    private String firstInsName;
    private int id;
    private int partnerId;
    private String partnerMobile;
    private String partnerName;
    private String partnerReferKey;
    /**
     * Int here, while the product and summary beans hold points as double, so a fractional amount
     * can't be stored in this record.
     */
    private int point;
    private int productId;
    private String productName;
    private String remark;
    private String secondInsName;
    private String title;
    /**
     * type and typeId are separate int codes with no range check; 0 is both the default and a
     * value the source could send, so an unset code can't be told from a real 0.
     */
    private int type;
    private int typeId;
    private String updateTime;

    /**
     * Times are kept as the text that was set; nothing here parses or checks the format.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExpandInfo() {
        return expandInfo == null ? "" : expandInfo;
    }

    public String getFirstInsName() {
        return firstInsName == null ? "" : firstInsName;
    }

    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    public int getId() {
        return id;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return partnerMobile == null ? "" : partnerMobile;
    }

    public String getPartnerName() {
        return partnerName == null ? "" : partnerName;
    }

    public String getPartnerReferKey() {
        return partnerReferKey == null ? "" : partnerReferKey;
    }

    public int getPoint() {
        return point;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSecondInsName() {
        return secondInsName == null ? "" : secondInsName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpandInfo(String expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(String partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Null is accepted here, and getRemark still returns "" afterwards, like every other String
     * field in this class.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
