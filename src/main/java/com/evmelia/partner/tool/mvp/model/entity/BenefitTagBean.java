/*
 * Record of an income grade id with an overall expiry date, plus separate counts and expiry dates
 * for V3 and V5. The dates stay as strings and are never parsed here.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class BenefitTagBean {

    private int incomeGradeId;
    private String expireDate;
    /**
     * The V3 and V5 counts are ints that default to 0, so an absent count reads the same as a
     * count of zero.
     */
    private int gradeNumV3;
    private int gradeNumV5;
    /**
     * Each expiry getter returns an empty string when the date is null, so callers should test for
     * emptiness, not null.
     */
    private String useV3ExpireDate;
    private String useV5ExpireDate;

    public int getIncomeGradeId() {
        return incomeGradeId;
    }

    public void setIncomeGradeId(int incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getGradeNumV3() {
        return gradeNumV3;
    }

    public void setGradeNumV3(int gradeNumV3) {
        this.gradeNumV3 = gradeNumV3;
    }

    public int getGradeNumV5() {
        return gradeNumV5;
    }

    public void setGradeNumV5(int gradeNumV5) {
        this.gradeNumV5 = gradeNumV5;
    }

    public String getUseV3ExpireDate() {
        return useV3ExpireDate == null ? "" : useV3ExpireDate;
    }

    public void setUseV3ExpireDate(String useV3ExpireDate) {
        this.useV3ExpireDate = useV3ExpireDate;
    }

    public String getUseV5ExpireDate() {
        return useV5ExpireDate == null ? "" : useV5ExpireDate;
    }

    public void setUseV5ExpireDate(String useV5ExpireDate) {
        this.useV5ExpireDate = useV5ExpireDate;
    }
}
