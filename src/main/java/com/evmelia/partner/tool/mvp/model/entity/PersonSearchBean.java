/*
 * A person record that can be handed between Android components through a Parcel, with getters
 * that turn a missing mobile or icon into an empty string. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, which is id, realname, referKey,
 * mobile.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSearchBean implements Parcelable {
    private int id;
    private String realname;
    private String referKey;
    private String mobile;
    /**
     * The icon is not written to or read from the Parcel, so a copy rebuilt through CREATOR has a
     * null icon and getIcon returns an empty string.
     */
    private Object icon;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means adding it
     * at the same spot in both methods, or every later value is read into the wrong field.
     */
    protected PersonSearchBean(Parcel in) {
        id = in.readInt();
        realname = in.readString();
        referKey = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(realname);
        dest.writeString(referKey);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonSearchBean> CREATOR = new Creator<PersonSearchBean>() {
        @Override
        public PersonSearchBean createFromParcel(Parcel in) {
            return new PersonSearchBean(in);
        }

        @Override
        public PersonSearchBean[] newArray(int size) {
            return new PersonSearchBean[size];
        }
    };

    public PersonSearchBean() {

    }

    /**
     * Because null becomes "", the result may be a String even when setIcon was given another
     * type, so callers must check the runtime type before casting.
     */
    public Object getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    /**
     * A null mobile comes back as "", so callers can test isEmpty without a null check.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getRealname() {
        return realname;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }
}
