/*
 * Holds a list of amounts, a count and an int flag; getAmounts returns a new empty list instead of
 * null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineListExpandBean {
    private List<Double> amounts;
    private int count;

    public int getMoveProductFlag() {
        return moveProductFlag;
    }

    public void setMoveProductFlag(int moveProductFlag) {
        this.moveProductFlag = moveProductFlag;
    }

    private int moveProductFlag;

    public List<Double> getAmounts() {
        // The empty list is created fresh on each call, so changes made to it are not kept in this
        // object.
        return amounts == null ? new ArrayList<Double>() : amounts;
    }

    public int getCount() {
        return count;
    }

    public void setAmounts(List<Double> amounts) {
        this.amounts = amounts;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
