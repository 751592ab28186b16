/*
 * Describes one payment order: its number and amount, two double balances, the payment methods on
 * offer and a list of split-payment options, with each nested type holding its own select flag.
 * Only the String getters replace null with an empty string. Both list getters return the stored
 * reference, so they are null when never set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class PayListBean {

    private String ordersSn;
    /**
     * The order amount is a String while balance and bAmount are doubles, and no conversion
     * between them happens here.
     */
    private String amount;
    private double balance;
    private double bAmount;
    /**
     * Stored and returned by reference, so changes made through the list from the getter show up
     * in this object.
     */
    private List<PayModelListBean> payModelList;
    private List<SlipListBean> splitList;

    public String getOrdersSn() {
        return ordersSn == null ? "" : ordersSn;
    }

    public void setOrdersSn(String ordersSn) {
        this.ordersSn = ordersSn;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getbAmount() {
        return bAmount;
    }

    public void setbAmount(double bAmount) {
        this.bAmount = bAmount;
    }

    public List<PayModelListBean> getPayModelList() {
        return payModelList;
    }

    public void setPayModelList(List<PayModelListBean> payModelList) {
        this.payModelList = payModelList;
    }

    public List<SlipListBean> getSplitList() {
        return splitList;
    }

    public void setSplitList(List<SlipListBean> splitList) {
        this.splitList = splitList;
    }

    /**
     * One payment method. select and bEnable are independent flags, and nothing here stops several
     * items from being selected at once.
     */
    public static class PayModelListBean {

        private int id;
        private String name;
        private String icon;
        private boolean select;
        private boolean bEnable;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isbEnable() {
            return bEnable;
        }

        public void setbEnable(boolean bEnable) {
            this.bEnable = bEnable;
        }
    }

    /**
     * One entry of splitList, pairing payNum with payAmount. Neither value is checked or derived
     * from the other, and select defaults to false.
     */
    public static class SlipListBean {

        private int payNum;
        private double payAmount;
        private boolean select;

        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
