/*
 * Holds the merchant and partner details of a transfer: ids, mobile numbers, real names, a
 * merchant serial string and a partner refer key. It implements Serializable, so instances can be
 * written whole through Java serialization. Every String getter goes through TextUtils.isEmpty, so
 * it returns "" for both null and empty values and never returns null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/** 划转
 *
 */
public class TransferBean implements Serializable {

    /**
     * merchantId : 10005
     * merchantRealname : 机构商户
     * merchantSn : 100000001
     * partnerId : 9
     * partnerRealname : 冰淇淋代理
     */

    private int merchantId;
    /**
     * merchantMobile, partnerMobile and partnerReferKey do not appear in the sample payload, so
     * expect them to be unset at times. Their getters then return "".
     */
    private String merchantMobile;
    private String merchantRealname;
    private String merchantSn;
    private int partnerId;
    private String partnerMobile;
    private String partnerRealname;
    private String partnerReferKey;

    /**
     * merchantId and partnerId are primitive ints, so an unset id reads as 0 rather than null.
     */
    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantMobile() {
        return TextUtils.isEmpty(merchantMobile) ? "" : merchantMobile;
    }

    public String getMerchantRealname() {
        return TextUtils.isEmpty(merchantRealname) ? "" : merchantRealname;
    }

    public String getMerchantSn() {
        return TextUtils.isEmpty(merchantSn) ? "" : merchantSn;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerMobile() {
        return TextUtils.isEmpty(partnerMobile) ? "" : partnerMobile;
    }

    public String getPartnerRealname() {
        return TextUtils.isEmpty(partnerRealname) ? "" : partnerRealname;
    }

    public String getPartnerReferKey() {
        return TextUtils.isEmpty(partnerReferKey) ? "" : partnerReferKey;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantMobile(String merchantMobile) {
        this.merchantMobile = merchantMobile;
    }

    public void setMerchantRealname(String merchantRealname) {
        this.merchantRealname = merchantRealname;
    }

    public void setMerchantSn(String merchantSn) {
        this.merchantSn = merchantSn;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerRealname(String partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPartnerReferKey(String partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }
}
