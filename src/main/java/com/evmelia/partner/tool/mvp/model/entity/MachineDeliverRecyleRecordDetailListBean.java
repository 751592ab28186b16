/*
 * Holds one detail row tied to a machine move: product id and name, quantity, timestamps and
 * several collections of serial numbers. Serial numbers come either as lists (snList, cTagSnList)
 * or as one comma-joined string (machineSns), which getMachineSnsList splits each time it is
 * called. Getters return "" for null strings and a new empty list for null lists, so callers need
 * no null checks on those.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineDeliverRecyleRecordDetailListBean {

    private String createTime;
    private int id;
    private int machineMoveId;
    private int productId;
    private String productName;
    private int quantity;
    private String updateTime;
    private Object cTagMachineSns;
    private int cTagNum;
    private List<String> cTagSnList;
    private String machineSns;

    /**
     * Builds a new list on every call and stores it in machineSnsList, replacing the previous
     * result. For "A1,B2,C3" it yields [A1, B2, C3]. String.split keeps inner empty parts, so
     * "A1,,B2" gives [A1, "", B2]. An empty machineSns gives [""], a list with one empty element,
     * not an empty list.
     */
    public List<String> getMachineSnsList() {
        machineSnsList = new ArrayList<>();
        // machineSns may be missing from the response
        if (machineSns == null) {
            return machineSnsList;
        }
        for (String st_machineSns : machineSns.split(",")) {
            machineSnsList.add(st_machineSns);
        }
        return machineSnsList;
    }

    /**
     * Has no setter and is filled only by getMachineSnsList, so its contents always come from
     * machineSns as it was at the last call.
     */
    private List<String> machineSnsList;
    private List<String> snList;


    public List<String> getSnList() {
        // A null snList yields a fresh empty list on each call, so items added to the returned
        // list are lost unless they are passed back through setSnList.
        return snList == null ? new ArrayList<>() : snList;
    }

    public List<String> getcTagSnList() {
        // Same fallback as getSnList: when cTagSnList is null, changes to the returned empty list
        // are not kept.
        return cTagSnList == null ? new ArrayList<>() : cTagSnList;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getMachineMoveId() {
        return machineMoveId;
    }

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public Object getcTagMachineSns() {
        return cTagMachineSns;
    }

    public int getcTagNum() {
        return cTagNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineMoveId(int machineMoveId) {
        this.machineMoveId = machineMoveId;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setcTagMachineSns(Object cTagMachineSns) {
        this.cTagMachineSns = cTagMachineSns;
    }

    public void setcTagNum(int cTagNum) {
        this.cTagNum = cTagNum;
    }

    public void setcTagSnList(List<String> cTagSnList) {
        this.cTagSnList = cTagSnList;
    }

    /**
     * Selection flag with no counterpart among the other fields; it starts false and changes only
     * through setSelect.
     */
    private boolean isSelect;
}
