/*
 * Detail record holding an id, a product name, before and after serial strings, the receiver's
 * name, mobile and address, a mail channel and number string, and an int status. It can be sent
 * through an Android Parcel. writeToParcel and the Parcel constructor move the nine fields in one
 * fixed order: int id, then seven strings, then int status. A new field must be added at the same
 * position in both, or later fields are read into the wrong slots.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplaceDetailBean implements Parcelable {

    private int id;
    private String productName;
    /**
     * beforeSn and afterSn are two separate strings, and nothing here checks that they differ.
     */
    private String beforeSn;
    private String afterSn;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    /**
     * receiveMailChannelAndSn is one combined string and is not split here.
     */
    private String receiveMailChannelAndSn;
    private int status;

    public DisplaceDetailBean() {
    }

    /**
     * Reads in the same order that writeToParcel writes, so a string written as null comes back
     * null, and the getters then return an empty string for it.
     */
    protected DisplaceDetailBean(Parcel in) {
        id = in.readInt();
        productName = in.readString();
        beforeSn = in.readString();
        afterSn = in.readString();
        receiveName = in.readString();
        receiveMobile = in.readString();
        receiveAddress = in.readString();
        receiveMailChannelAndSn = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(productName);
        dest.writeString(beforeSn);
        dest.writeString(afterSn);
        dest.writeString(receiveName);
        dest.writeString(receiveMobile);
        dest.writeString(receiveAddress);
        dest.writeString(receiveMailChannelAndSn);
        dest.writeInt(status);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static factory that the platform uses to rebuild a bean from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<DisplaceDetailBean> CREATOR = new Creator<DisplaceDetailBean>() {
        @Override
        public DisplaceDetailBean createFromParcel(Parcel in) {
            return new DisplaceDetailBean(in);
        }

        @Override
        public DisplaceDetailBean[] newArray(int size) {
            return new DisplaceDetailBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBeforeSn() {
        return beforeSn == null ? "" : beforeSn;
    }

    public void setBeforeSn(String beforeSn) {
        this.beforeSn = beforeSn;
    }

    public String getAfterSn() {
        return afterSn == null ? "" : afterSn;
    }

    public void setAfterSn(String afterSn) {
        this.afterSn = afterSn;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile == null ? "" : receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress == null ? "" : receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveMailChannelAndSn() {
        return receiveMailChannelAndSn == null ? "" : receiveMailChannelAndSn;
    }

    public void setReceiveMailChannelAndSn(String receiveMailChannelAndSn) {
        this.receiveMailChannelAndSn = receiveMailChannelAndSn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
