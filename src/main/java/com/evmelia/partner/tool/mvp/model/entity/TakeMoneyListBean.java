/*
 * Represents one row of a withdrawal list grouped by month. It also carries two flags that are not
 * in the sample payload and only describe how the row is drawn: isHeader chooses between a group
 * header and an entry, and hasBottomLine controls its divider.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class TakeMoneyListBean {

    /**
     * amount : 1
     * createTime : 2021-01-05 10:42:01
     * id : 17
     * month : 2021年01月
     * status : 3
     */

    private double amount;
    private String createTime;
    private int id;
    private String month;
    private int status;
    /**
     * Starts true, so a row keeps its divider unless setHasBottomLine(false) is called. isHeader
     * starts false, so rows are entries unless setHeader(true) marks them.
     */
    private boolean hasBottomLine = true;//是否有底部分割线
    private boolean isHeader;//是否是分组头部
    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasBottomLine() {
        return hasBottomLine;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
