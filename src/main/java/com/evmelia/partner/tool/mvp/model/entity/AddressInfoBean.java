/*
 * Carries one address entry (name, mobile, area, address, an int default flag and a selection
 * flag) and can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. CREATOR is what the platform uses
 * to rebuild instances from a parcel.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfoBean implements Parcelable {

    private int id;
    private String name;
    private String mobile;
    private String area;
    private String address;
    private int isDefault;
    private boolean select;

    public AddressInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, and changing a field on one side only
     * shifts every later value. A string written as null comes back null.
     */
    protected AddressInfoBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        area = in.readString();
        address = in.readString();
        isDefault = in.readInt();
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeInt(isDefault);
        // Select travels as a byte, 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like the other string getters, this turns null into an empty string, so a null read back
     * from a parcel shows up here as empty text.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the raw int as stored, and this class gives no meaning to particular values.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
