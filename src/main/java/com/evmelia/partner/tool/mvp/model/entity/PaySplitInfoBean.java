/*
 * Holds a pay status code and the list of split payments; getPaymentList returns the stored list
 * itself, which is null until set.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class PaySplitInfoBean {

    private int payStatus;
    private List<PaySplitInfoListBean> paymentList;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public List<PaySplitInfoListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaySplitInfoListBean> paymentList) {
        this.paymentList = paymentList;
    }
}
