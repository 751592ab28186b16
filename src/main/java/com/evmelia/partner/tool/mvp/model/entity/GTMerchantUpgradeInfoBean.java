/*
 * Carries one record of store, terminal-count and image fields, plus a status and a reason,
 * between Android components as a Parcel. The Parcel constructor and writeToParcel must handle the
 * eleven fields in the same order. CREATOR is what the platform calls to rebuild an instance.
 * Getters and setters read and replace fields without checks.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GTMerchantUpgradeInfoBean implements Parcelable {

    private int selTrmNumFlag;
    private String placeImg7;
    private int selTypeFlag;
    private String name;
    private String checkOutImg8;
    private int maxTrmNum;
    private String storeName;
    private int trmNum;
    private String doorImg6;
    private int secStatus;
    private String secReason;

    /**
     * Parcel carries no field names, so this read order must mirror writeToParcel exactly: int,
     * String, int, String, String, int, String, int, String, int, String. Moving one line without
     * the matching change shifts every later value; for example, storeName would get the string
     * written for doorImg6.
     */
    protected GTMerchantUpgradeInfoBean(Parcel in) {
        selTrmNumFlag = in.readInt();
        placeImg7 = in.readString();
        selTypeFlag = in.readInt();
        name = in.readString();
        checkOutImg8 = in.readString();
        maxTrmNum = in.readInt();
        storeName = in.readString();
        trmNum = in.readInt();
        doorImg6 = in.readString();
        secStatus = in.readInt();
        secReason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selTrmNumFlag);
        // writeString accepts null and readString then returns null, so unset image or text fields
        // come through the round trip as null.
        dest.writeString(placeImg7);
        dest.writeInt(selTypeFlag);
        dest.writeString(name);
        dest.writeString(checkOutImg8);
        dest.writeInt(maxTrmNum);
        dest.writeString(storeName);
        dest.writeInt(trmNum);
        dest.writeString(doorImg6);
        dest.writeInt(secStatus);
        dest.writeString(secReason);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The platform finds this field by name when unmarshalling, so it must stay public static
     * final and keep the name CREATOR.
     */
    public static final Creator<GTMerchantUpgradeInfoBean> CREATOR = new Creator<GTMerchantUpgradeInfoBean>() {
        @Override
        public GTMerchantUpgradeInfoBean createFromParcel(Parcel in) {
            return new GTMerchantUpgradeInfoBean(in);
        }

        @Override
        public GTMerchantUpgradeInfoBean[] newArray(int size) {
            // Slots start as null; the platform fills them when it reads a typed array.
            return new GTMerchantUpgradeInfoBean[size];
        }
    };

    /**
     * These getters return fields as stored, so a null string stays null rather than becoming
     * empty.
     */
    public String getCheckOutImg8() {
        return checkOutImg8;
    }

    public String getDoorImg6() {
        return doorImg6;
    }

    public int getMaxTrmNum() {
        return maxTrmNum;
    }

    public String getName() {
        return name;
    }

    public String getPlaceImg7() {
        return placeImg7;
    }

    public String getSecReason() {
        return secReason;
    }

    public int getSecStatus() {
        return secStatus;
    }

    public int getSelTrmNumFlag() {
        return selTrmNumFlag;
    }

    public int getSelTypeFlag() {
        return selTypeFlag;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTrmNum() {
        return trmNum;
    }

    public void setCheckOutImg8(String checkOutImg8) {
        this.checkOutImg8 = checkOutImg8;
    }

    public void setDoorImg6(String doorImg6) {
        this.doorImg6 = doorImg6;
    }

    public void setMaxTrmNum(int maxTrmNum) {
        this.maxTrmNum = maxTrmNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceImg7(String placeImg7) {
        this.placeImg7 = placeImg7;
    }

    public void setSecReason(String secReason) {
        this.secReason = secReason;
    }

    public void setSecStatus(int secStatus) {
        this.secStatus = secStatus;
    }

    public void setSelTrmNumFlag(int selTrmNumFlag) {
        this.selTrmNumFlag = selTrmNumFlag;
    }

    public void setSelTypeFlag(int selTypeFlag) {
        this.selTypeFlag = selTypeFlag;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTrmNum(int trmNum) {
        this.trmNum = trmNum;
    }

}
