/*
 * Carries a scanned string with int codes for the scan type and machine options. The class gives
 * no meaning to any code value.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class ScanBean {
    /**
     * There is no null guard, so callers must handle null when no result was set.
     */
    private String scanResult;

    private int scanType;
    private int machineOptionType;
    /**
     * The explicit 0 is the same as Java's int default. It keeps the filter type at 0 until
     * setMachineScanFilterType is called.
     */
    private int machineScanFilterType = 0;

    public int getMachineOptionType() {
        return machineOptionType;
    }

    public int getMachineScanFilterType() {
        return machineScanFilterType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public int getScanType() {
        return scanType;
    }

    public void setMachineOptionType(int machineOptionType) {
        this.machineOptionType = machineOptionType;
    }

    public void setMachineScanFilterType(int machineScanFilterType) {
        this.machineScanFilterType = machineScanFilterType;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
}
