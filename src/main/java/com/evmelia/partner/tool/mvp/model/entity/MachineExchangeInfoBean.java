/*
 * Carries product ids, a ticket count, several ratios, an input limit, a ticket product name and a
 * memo, and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. inputTicketNum is handled by neither,
 * so a copy rebuilt from a Parcel has it null and getInputTicketNum then reports inputMax.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineExchangeInfoBean implements Parcelable {

    private int inputMax;
    private String ticketProductName;
    private int inputRatio;
    private int ticketNum;
    private int machineProductId;
    private String memo;
    private int addRatio;
    private int ticketProductId;
    private int ratio;
    /**
     * Boxed so that "no value entered" can be told apart from 0; it is left out of parcelling.
     */
    private Integer inputTicketNum;


    /**
     * The only declared constructor, so Java adds no no-argument one. It reads nine values in
     * exactly the order writeToParcel writes them. A mismatch in order would shift every later
     * field.
     */
    protected MachineExchangeInfoBean(Parcel in) {
        inputMax = in.readInt();
        ticketProductName = in.readString();
        inputRatio = in.readInt();
        ticketNum = in.readInt();
        machineProductId = in.readInt();
        memo = in.readString();
        addRatio = in.readInt();
        ticketProductId = in.readInt();
        ratio = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. newArray only allocates an
     * array of the given size, filled with nulls.
     */
    public static final Creator<MachineExchangeInfoBean> CREATOR = new Creator<MachineExchangeInfoBean>() {
        @Override
        public MachineExchangeInfoBean createFromParcel(Parcel in) {
            return new MachineExchangeInfoBean(in);
        }

        @Override
        public MachineExchangeInfoBean[] newArray(int size) {
            return new MachineExchangeInfoBean[size];
        }
    };

    public int getAddRatio() {
        return addRatio;
    }

    public int getInputMax() {
        return inputMax;
    }

    public int getInputRatio() {
        return inputRatio;
    }

    /**
     * Falls back to inputMax while no value has been set. With inputMax 50 it returns 50 until
     * setInputTicketNum(10) makes it 10; setting null brings back the fallback.
     */
    public Integer getInputTicketNum() {
        return inputTicketNum == null ? inputMax : inputTicketNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public String getMemo() {
        return memo;
    }

    public int getRatio() {
        return ratio;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public String getTicketProductName() {
        return ticketProductName;
    }

    public void setAddRatio(int addRatio) {
        this.addRatio = addRatio;
    }

    public void setInputMax(int inputMax) {
        this.inputMax = inputMax;
    }

    public void setInputRatio(int inputRatio) {
        this.inputRatio = inputRatio;
    }

    public void setInputTicketNum(Integer inputTicketNum) {
        this.inputTicketNum = inputTicketNum;
    }

    public void setMachineProductId(int machineProductId) {
        this.machineProductId = machineProductId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }

    public void setTicketProductName(String ticketProductName) {
        this.ticketProductName = ticketProductName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only ints and
        // Strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that the Parcel constructor reads back. A new field must be
        // added at the same position in both places.
        dest.writeInt(inputMax);
        dest.writeString(ticketProductName);
        dest.writeInt(inputRatio);
        dest.writeInt(ticketNum);
        dest.writeInt(machineProductId);
        dest.writeString(memo);
        dest.writeInt(addRatio);
        dest.writeInt(ticketProductId);
        dest.writeInt(ratio);
    }
}
