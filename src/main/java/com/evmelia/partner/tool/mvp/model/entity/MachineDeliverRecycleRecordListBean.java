/*
 * Record of one transfer entry between a sending partner and a receiving partner: ids, names,
 * mobiles, refer keys, counts, a mode code, a bind code, a status, a type and times. Most String
 * getters turn null into "", but getCreateTime returns the raw value, and machineSns and
 * updateTime are typed Object, so their getters hand back whatever was stored.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class MachineDeliverRecycleRecordListBean {

    /**
     * Int code with no allowed values enforced here; reads 0 when never set.
     */
    private int allotMode;
    private String createTime;
    private int id;
    private String incomeGradeRemark;
    /**
     * An int rather than a boolean, so any int is accepted and 0 is the default.
     */
    private int isBind;
    /**
     * Typed Object; the getter applies no conversion to a list or to text, so callers must check
     * what was stored.
     */
    private Object machineSns;
    /**
     * purchaseNum and quantity are stored separately, and nothing here checks one against the
     * other.
     */
    private int purchaseNum;
    private int quantity;
    /**
     * Starts as "" rather than null, but setRecMobile still accepts null, which is why
     * getRecMobile keeps its null check.
     */
    private String recMobile = "";
    private String recRealname;
    private String recReferKey;
    private int receivePartnerId;
    /**
     * Same "" start as recMobile; a later setSendMobile(null) leaves the getter returning "".
     */
    private String sendMobile = "";
    private int sendPartnerId;
    private String sendRealname;
    private String sendReferKey;
    private int status;
    private int type;
    private Object updateTime;

    public int getAllotMode() {
        return allotMode;
    }

    /**
     * Unlike the other String getters in this class, null is returned as is.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIncomeGradeRemark() {
        return incomeGradeRemark == null ? "" : incomeGradeRemark;
    }

    public int getIsBind() {
        return isBind;
    }

    public Object getMachineSns() {
        return machineSns;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRecMobile() {
        return recMobile == null ? "" : recMobile;
    }

    public String getRecRealname() {
        return recRealname == null ? "" : recRealname;
    }

    public String getRecReferKey() {
        return recReferKey == null ? "" : recReferKey;
    }

    public int getReceivePartnerId() {
        return receivePartnerId;
    }

    public String getSendMobile() {
        return sendMobile == null ? "" : sendMobile;
    }

    public int getSendPartnerId() {
        return sendPartnerId;
    }

    public String getSendRealname() {
        return sendRealname == null ? "" : sendRealname;
    }

    public String getSendReferKey() {
        return sendReferKey == null ? "" : sendReferKey;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the Object as stored; it may be null or any type the source supplied.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAllotMode(int allotMode) {
        this.allotMode = allotMode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeGradeRemark(String incomeGradeRemark) {
        this.incomeGradeRemark = incomeGradeRemark;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setMachineSns(Object machineSns) {
        this.machineSns = machineSns;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Overwrites the "" initial value, null included; reads still go through the null check in
     * getRecMobile.
     */
    public void setRecMobile(String recMobile) {
        this.recMobile = recMobile;
    }

    public void setRecRealname(String recRealname) {
        this.recRealname = recRealname;
    }

    public void setRecReferKey(String recReferKey) {
        this.recReferKey = recReferKey;
    }

    public void setReceivePartnerId(int receivePartnerId) {
        this.receivePartnerId = receivePartnerId;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public void setSendPartnerId(int sendPartnerId) {
        this.sendPartnerId = sendPartnerId;
    }

    public void setSendRealname(String sendRealname) {
        this.sendRealname = sendRealname;
    }

    public void setSendReferKey(String sendReferKey) {
        this.sendReferKey = sendReferKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
