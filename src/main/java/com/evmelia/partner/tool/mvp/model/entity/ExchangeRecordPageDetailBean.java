/*
 * Holds two parallel lists, machines and tickets, and a static convertList that zips them by index
 * into flat ExchangeRecordPageDetailListBean rows. The lists are set from outside; convertList
 * only reads them and builds a new result list on each call.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordPageDetailBean {

    private List<MachineInfoListBean> machineInfoList;
    private List<TicketInfoListBean> ticketInfoList;

    /**
     * Unlike the String getters, the list getters return the stored reference, which may be null;
     * convertList guards against that itself.
     */
    public List<MachineInfoListBean> getMachineInfoList() {
        return machineInfoList;
    }

    public void setMachineInfoList(List<MachineInfoListBean> machineInfoList) {
        this.machineInfoList = machineInfoList;
    }

    public List<TicketInfoListBean> getTicketInfoList() {
        return ticketInfoList;
    }

    public void setTicketInfoList(List<TicketInfoListBean> ticketInfoList) {
        this.ticketInfoList = ticketInfoList;
    }

    /**
     * One row per machine / ticket pair: row i shows the i-th machine and the i-th ticket, the
     * longer of the two lists sets the row count. A row without a ticket has cashStatus -1.
     */
    public static List<ExchangeRecordPageDetailListBean> convertList(ExchangeRecordPageDetailBean bean) {
        List<ExchangeRecordPageDetailListBean> list = new ArrayList<>();
        // A null list is treated as empty, so with both null the result is an empty list, not
        // null; the bean argument itself and every list element must be non-null.
        List<MachineInfoListBean> machines = bean.getMachineInfoList() == null ? new ArrayList<>() : bean.getMachineInfoList();
        List<TicketInfoListBean> tickets = bean.getTicketInfoList() == null ? new ArrayList<>() : bean.getTicketInfoList();
        // Example: 3 machines and 1 ticket give max(3, 1) = 3 rows; row 0 gets both, rows 1 and 2
        // only a machineSn.
        for (int i = 0; i < Math.max(machines.size(), tickets.size()); i++) {
            ExchangeRecordPageDetailListBean item = new ExchangeRecordPageDetailListBean();
            // Set first so a row past the end of tickets keeps -1 instead of the int default 0.
            item.setCashStatus(-1);
            if (i < machines.size()) {
                // Rows past the end of machines leave machineSn unset; the row getter then returns
                // "" for it.
                item.setMachineSn(machines.get(i).getSn());
            }
            if (i < tickets.size()) {
                item.setCouponSn(tickets.get(i).getSn());
                item.setCouponFrom(tickets.get(i).getProductName());
                item.setCashStatus(tickets.get(i).getCashStatus());
            }
            list.add(item);
        }
        return list;
    }

    public static class MachineInfoListBean {

        private String sn;

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    public static class TicketInfoListBean {

        private String sn;
        private String productName;
        private int cashStatus;

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getCashStatus() {
            return cashStatus;
        }

        public void setCashStatus(int cashStatus) {
            this.cashStatus = cashStatus;
        }
    }
}
