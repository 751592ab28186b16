/*
 * Holds three double point totals, named in, out and overall; nothing here derives one from the
 * others, so they agree only if whoever sets them keeps them in step.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class IntegralRecordListExtBean {

    private double inPoint;
    private double outPoint;
    private double point;

    public double getInPoint() {
        return inPoint;
    }

    public double getOutPoint() {
        return outPoint;
    }

    public double getPoint() {
        return point;
    }

    public void setInPoint(double inPoint) {
        this.inPoint = inPoint;
    }

    public void setOutPoint(double outPoint) {
        this.outPoint = outPoint;
    }

    public void setPoint(double point) {
        this.point = point;
    }
}
