/*
 * Holds three text values, y2, x and y, whose getters never return null. getY2Value uses
 * TextUtils.isEmpty and the other two compare with null, but all three return "" for null and the
 * stored text otherwise, so they behave alike.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

public class MarkerValueBean {

    private String y2Value;
    private String xValue;
    private String yValue;

    public String getY2Value() {
        return TextUtils.isEmpty(y2Value) ? "" : y2Value;
    }

    public String getxValue() {
        return xValue == null ? "" : xValue;
    }

    public String getyValue() {
        return yValue == null ? "" : yValue;
    }

    public void setY2Value(String y2Value) {
        this.y2Value = y2Value;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public void setyValue(String yValue) {
        this.yValue = yValue;
    }
}
