/*
 * Holds a bank record: its own id, a bankId, bank and branch names, and a number string; String
 * getters return "" for null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MyBankBean {

    private int id;
    /**
     * bankId and bankName are set separately and never checked against each other.
     */
    private int bankId;
    private String bankName;
    private String bankBranchName;
    /**
     * number is kept as a String, so leading zeros and lengths beyond int range survive unchanged.
     */
    private String number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchName() {
        return bankBranchName == null ? "" : bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
