/*
 * Holds withdrawal figures and bank-card details: gross amount, cash amount, service cost, bank
 * name, card number and a logo string. Its String getters return the stored value unchanged, so
 * each may be null, unlike the null-guarded withdrawal detail bean.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class TakeMoneyInfoBean {

    /**
     * cashAmount : 1.96
     * amount : 1.00
     * serviceCost : 0.04
     */

    private String bankName;
    private String cardNumber;
    private String bankLogo;
    private double cashAmount;
    private double amount;
    /**
     * The sample lists cashAmount 1.96, amount 1.00 and serviceCost 0.04. Nothing here relates the
     * three; each is stored exactly as set.
     */
    private double serviceCost;

    public double getAmount() {
        return amount;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public double getServiceCost() {
        return serviceCost;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setServiceCost(double serviceCost) {
        this.serviceCost = serviceCost;
    }
}
