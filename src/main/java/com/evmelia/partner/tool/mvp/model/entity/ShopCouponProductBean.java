package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCouponProductBean implements Parcelable {

    private int id;
    private String name;

    public ShopCouponProductBean() {
    }

    protected ShopCouponProductBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopCouponProductBean> CREATOR = new Creator<ShopCouponProductBean>() {
        @Override
        public ShopCouponProductBean createFromParcel(Parcel in) {
            return new ShopCouponProductBean(in);
        }

        @Override
        public ShopCouponProductBean[] newArray(int size) {
            return new ShopCouponProductBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
