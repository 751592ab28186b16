/*
 * Record for one machine: serial number, product, owning partner, merchant, bind data, several
 * status codes and flags, an amount and times. It is Serializable, so the whole object can be
 * written out in one go; the Object-typed fields must hold serializable values at run time or
 * writing fails. Of the String getters, only getExpireTime maps null to "", so the others can
 * return null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and copies written before the change no longer read back.
 */
public class MachineBean implements Serializable {

    /**
     * A double, so decimal amounts carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing or comparing.
     */
    private double amount;
    /**
     * Several fields are typed Object, so their getters return whatever was stored, and callers
     * must check the type before treating a value as text.
     */
    private Object bindPartnerMobile;
    private Object bindPartnerRealname;
    private String bindPartnerReferKey;
    private Object createTime;
    private String expireTime;
    private Object firstInsName;
    private int id;
    /**
     * Read through isAdd and changed through setAdd; false until set.
     */
    private boolean isAdd;
    private int aSwitch;//是否添加到A
    private int aGradeSwitch;//是否进入A方案工作
    private int cTagPartnerId;//C标记ID
    private int merchantId;
    private String merchantMobile;
    private String merchantName;
    private Object merchantSn;
    private int partnerId;
    /**
     * Int code with no range check; 0 when never set.
     */
    private int policyFlag;
    private String partnerMobile;
    private String partnerName;
    private Object partnerReferKey;
    private int productId;
    private String productName;
    private Object secondInsName;
    private String sn;
    /**
     * status, type and moveStatus are separate int codes; any int a setter gets is stored
     * unchecked.
     */
    private int status;
    private int type;
    private int moveStatus;
    private Object updateTime;

    public double getAmount() {
        return amount;
    }

    public Object getBindPartnerMobile() {
        return bindPartnerMobile;
    }

    public Object getBindPartnerRealname() {
        return bindPartnerRealname;
    }

    public String getBindPartnerReferKey() {
        return bindPartnerReferKey;
    }

    public Object getCreateTime() {
        return createTime;
    }

    /**
     * The one String getter here that turns null into "", so the expiry can be shown directly
     * while getSn or getMerchantName may still return null.
     */
    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public Object getFirstInsName() {
        return firstInsName;
    }

    public int getId() {
        return id;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobile() {
        return merchantMobile;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Object getMerchantSn() {
        return merchantSn;
    }

    public int getMoveStatus() {
        return moveStatus;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public int getPolicyFlag() {
        return policyFlag;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Object getSecondInsName() {
        return secondInsName;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBindPartnerMobile(Object bindPartnerMobile) {
        this.bindPartnerMobile = bindPartnerMobile;
    }

    public void setBindPartnerRealname(Object bindPartnerRealname) {
        this.bindPartnerRealname = bindPartnerRealname;
    }

    public void setBindPartnerReferKey(String bindPartnerReferKey) {
        this.bindPartnerReferKey = bindPartnerReferKey;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFirstInsName(Object firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSn(Object merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setMoveStatus(int moveStatus) {
        this.moveStatus = moveStatus;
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

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setPolicyFlag(int policyFlag) {
        this.policyFlag = policyFlag;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSecondInsName(Object secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The accessor names keep the field's lower-case first letter (getaSwitch, setaSwitch), so
     * callers depend on these exact spellings and renaming them breaks those calls.
     */
    public int getaSwitch() {
        return aSwitch;
    }

    public void setaSwitch(int aSwitch) {
        this.aSwitch = aSwitch;
    }

    public int getcTagPartnerId() {
        return cTagPartnerId;
    }

    public void setcTagPartnerId(int cTagPartnerId) {
        this.cTagPartnerId = cTagPartnerId;
    }

    /**
     * Same naming pattern as getaSwitch; the value is an int flag and 0 when never set.
     */
    public int getaGradeSwitch() {
        return aGradeSwitch;
    }

    public void setaGradeSwitch(int aGradeSwitch) {
        this.aGradeSwitch = aGradeSwitch;
    }
}
