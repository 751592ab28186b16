/*
 * Carries one coupon and can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the protected Parcel constructor reads them back in
 * exactly that order; CREATOR is the hook Android calls to rebuild instances. The getters return
 * fields as stored, so String fields can be null, except getProductBeans, which falls back to an
 * empty list. isExpand and productBeans travel with the object only in memory or, for isExpand,
 * through the parcel as well.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopCouponBean implements Parcelable {

    private int id;
    private String createTime;
    private String updateTime;
    private String sn;
    private int status;
    private int partnerId;
    private double discountPrice;
    private double conditionPrice;
    private String startDate;
    private String endDate;
    private int allGoodsFlag;
    private int ordersId;
    private int useFlag;
    private String reason;
    /**
     * Not written to or read from the parcel, so a copy rebuilt from a Parcel has it null and
     * getProductBeans then yields an empty list.
     */
    private List<ShopCouponProductBean> productBeans;
    /**
     * Written as a single byte, 1 for true and 0 for false.
     */
    private boolean isExpand;

    /**
     * Returns a new empty ArrayList when the field is null, so additions to that fallback list are
     * lost.
     */
    public List<ShopCouponProductBean> getProductBeans() {
        return productBeans == null ? new ArrayList<>() : productBeans;
    }

    public int getAllGoodsFlag() {
        return allGoodsFlag;
    }

    public double getConditionPrice() {
        return conditionPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getReason() {
        return reason;
    }

    public String getSn() {
        return sn;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAllGoodsFlag(int allGoodsFlag) {
        this.allGoodsFlag = allGoodsFlag;
    }

    public void setConditionPrice(double conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductBeans(List<ShopCouponProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    /**
     * Public no-argument constructor; every field keeps its default until a setter is called.
     */
    public ShopCouponBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.sn);
        dest.writeInt(this.status);
        dest.writeInt(this.partnerId);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.conditionPrice);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.allGoodsFlag);
        dest.writeInt(this.ordersId);
        dest.writeInt(this.useFlag);
        dest.writeString(this.reason);
        // A boolean goes in as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; a mismatch would shift every
     * later field, for example reading the status int into partnerId.
     */
    protected ShopCouponBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.sn = in.readString();
        this.status = in.readInt();
        this.partnerId = in.readInt();
        this.discountPrice = in.readDouble();
        this.conditionPrice = in.readDouble();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.allGoodsFlag = in.readInt();
        this.ordersId = in.readInt();
        this.useFlag = in.readInt();
        this.reason = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.isExpand = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<ShopCouponBean> CREATOR = new Parcelable.Creator<ShopCouponBean>() {
        @Override
        public ShopCouponBean createFromParcel(Parcel source) {
            return new ShopCouponBean(source);
        }

        @Override
        public ShopCouponBean[] newArray(int size) {
            return new ShopCouponBean[size];
        }
    };
}
