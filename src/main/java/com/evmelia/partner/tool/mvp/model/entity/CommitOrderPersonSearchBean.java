/*
 * Person search result with an id, a real name and a mobile number that can be sent through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: id, then realname, then mobile. If the orders differ, values land in the wrong fields.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommitOrderPersonSearchBean implements Parcelable {

    private int id;
    private String realname;
    private String mobile;

    public CommitOrderPersonSearchBean() {
    }

    /**
     * Reads the fields back in write order; readString may return null, and the getters then turn
     * that into an empty string.
     */
    protected CommitOrderPersonSearchBean(Parcel in) {
        id = in.readInt();
        realname = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(realname);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<CommitOrderPersonSearchBean> CREATOR = new Creator<CommitOrderPersonSearchBean>() {
        @Override
        public CommitOrderPersonSearchBean createFromParcel(Parcel in) {
            return new CommitOrderPersonSearchBean(in);
        }

        @Override
        public CommitOrderPersonSearchBean[] newArray(int size) {
            return new CommitOrderPersonSearchBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
