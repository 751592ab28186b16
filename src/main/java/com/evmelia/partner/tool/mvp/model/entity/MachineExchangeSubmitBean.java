/*
 * Holds a ticket product id and a ticket count as plain fields with getters and setters and no
 * checks, so values that are never set stay 0.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineExchangeSubmitBean {

    private int ticketNum;
    private int ticketProductId;

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }
}
