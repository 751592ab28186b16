/*
 * A day's earnings breakdown in three levels: a day-level total, a list of product types with
 * their own totals, and under each type a list of per-product figures. Every class here is a plain
 * holder with getters and setters. No value is computed, summed or checked, so nothing ensures
 * that a type total equals the sum of its products, or that the day total equals the sum of its
 * types. Any such total must be worked out by the caller. All lists may be null when unset.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class ProfitsDetailDayBean {

    /**
     * The day-level summary. It stays null until setIncomeOfDay is called, so callers must check
     * it before reading the day or benefit.
     */
    private IncomeOfDayBean incomeOfDay;
    /**
     * One entry per product type, in the order it was set. It may be null or empty, and callers
     * iterating it must handle both.
     */
    private List<ProductTypeIncomeOfDayBean> productTypeIncomeOfDay;

    public IncomeOfDayBean getIncomeOfDay() {
        return incomeOfDay;
    }

    public List<ProductTypeIncomeOfDayBean> getProductTypeIncomeOfDay() {
        return productTypeIncomeOfDay;
    }

    public void setIncomeOfDay(IncomeOfDayBean incomeOfDay) {
        this.incomeOfDay = incomeOfDay;
    }

    public void setProductTypeIncomeOfDay(List<ProductTypeIncomeOfDayBean> productTypeIncomeOfDay) {
        this.productTypeIncomeOfDay = productTypeIncomeOfDay;
    }

    /**
     * A day label paired with one benefit amount.
     */
    public static class IncomeOfDayBean {

        private String day;
        /**
         * Stored as a binary double, so decimal amounts are not exact. For example, 0.1 + 0.2
         * gives 0.30000000000000004, so format values before showing them.
         */
        private double benefit;

        public double getBenefit() {
            return benefit;
        }

        public String getDay() {
            return day;
        }

        public void setBenefit(double benefit) {
            this.benefit = benefit;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * A product type's name and total benefit, holding the products that belong to that type.
     */
    public static class ProductTypeIncomeOfDayBean {

        private String productTypeName;
        /**
         * Stored by itself and never derived from productIncomeOfDayList here, so the two can
         * disagree if only one is updated.
         */
        private double productTypeBenefit;
        /**
         * The per-product rows for this type. It may be null when unset.
         */
        private List<ProductIncomeOfDayListBean> productIncomeOfDayList;

        public List<ProductIncomeOfDayListBean> getProductIncomeOfDayList() {
            return productIncomeOfDayList;
        }

        public double getProductTypeBenefit() {
            return productTypeBenefit;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductIncomeOfDayList(List<ProductIncomeOfDayListBean> productIncomeOfDayList) {
            this.productIncomeOfDayList = productIncomeOfDayList;
        }

        public void setProductTypeBenefit(double productTypeBenefit) {
            this.productTypeBenefit = productTypeBenefit;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        /**
         * One product's figures for the day. Apart from productId and selfT1LargeNum, which are
         * ints, every numeric field is a double that defaults to 0.0 when unset.
         */
        public static class ProductIncomeOfDayListBean {

            private int productId;
            private String productName;
            /**
             * The product's overall benefit, kept apart from the prefixed breakdown fields. It is
             * not computed from them here.
             */
            private double benefit;
            /**
             * The fields from here down form groups by prefix (selfT0, selfT1Small, selfT1Large,
             * selfOther). Each group has an amount or benefit variant, some with Standard,
             * Discount or Ratio variants. The class does not relate the fields within a group.
             */
            private double selfT0Benefit;
            private double selfT1LargeBenefit;
            private double selfOtherDiscountBenefit;
            private double selfOtherBenefit;
            private double selfT1SmallBenefit;
            private double selfOtherStandardBenefit;
            private double selfT0Amount;
            private double selfT0DiscountAmount;
            /**
             * The only int among the breakdown fields, so it holds a whole-number count and not a
             * money value.
             */
            private int selfT1LargeNum;
            private double selfOtherAmount;
            private double selfOtherDiscountAmount;
            private double selfT1SmallAmount;
            private double selfOtherStandardAmount;
            private double selfT0StandardBenefit;
            /**
             * The field and its accessors share this exact spelling. Keep any rename the same
             * across the field, getter and setter.
             */
            private double selfT1LargeSigle;
            private double selfT0DiscountBenefit;
            private double selfT1SmallRatio;
            private double selfT0StandardAmount;
            private double selfOtherRatio;
            private double selfT0Ratio;

            public double getBenefit() {
                return benefit;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public double getSelfOtherAmount() {
                return selfOtherAmount;
            }

            public double getSelfOtherBenefit() {
                return selfOtherBenefit;
            }

            public double getSelfOtherDiscountAmount() {
                return selfOtherDiscountAmount;
            }

            public double getSelfOtherDiscountBenefit() {
                return selfOtherDiscountBenefit;
            }

            public double getSelfOtherRatio() {
                return selfOtherRatio;
            }

            public double getSelfOtherStandardAmount() {
                return selfOtherStandardAmount;
            }

            public double getSelfOtherStandardBenefit() {
                return selfOtherStandardBenefit;
            }

            public double getSelfT0Amount() {
                return selfT0Amount;
            }

            public double getSelfT0Benefit() {
                return selfT0Benefit;
            }

            public double getSelfT0DiscountAmount() {
                return selfT0DiscountAmount;
            }

            public double getSelfT0DiscountBenefit() {
                return selfT0DiscountBenefit;
            }

            public double getSelfT0Ratio() {
                return selfT0Ratio;
            }

            public double getSelfT0StandardAmount() {
                return selfT0StandardAmount;
            }

            public double getSelfT0StandardBenefit() {
                return selfT0StandardBenefit;
            }

            public double getSelfT1LargeBenefit() {
                return selfT1LargeBenefit;
            }

            /**
             * Returns 0 when unset, which looks the same as a real count of zero.
             */
            public int getSelfT1LargeNum() {
                return selfT1LargeNum;
            }

            public double getSelfT1LargeSigle() {
                return selfT1LargeSigle;
            }

            public double getSelfT1SmallAmount() {
                return selfT1SmallAmount;
            }

            public double getSelfT1SmallBenefit() {
                return selfT1SmallBenefit;
            }

            public double getSelfT1SmallRatio() {
                return selfT1SmallRatio;
            }

            public void setBenefit(double benefit) {
                this.benefit = benefit;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSelfOtherAmount(double selfOtherAmount) {
                this.selfOtherAmount = selfOtherAmount;
            }

            public void setSelfOtherBenefit(double selfOtherBenefit) {
                this.selfOtherBenefit = selfOtherBenefit;
            }

            public void setSelfOtherDiscountAmount(double selfOtherDiscountAmount) {
                this.selfOtherDiscountAmount = selfOtherDiscountAmount;
            }

            public void setSelfOtherDiscountBenefit(double selfOtherDiscountBenefit) {
                this.selfOtherDiscountBenefit = selfOtherDiscountBenefit;
            }

            public void setSelfOtherRatio(double selfOtherRatio) {
                this.selfOtherRatio = selfOtherRatio;
            }

            public void setSelfOtherStandardAmount(double selfOtherStandardAmount) {
                this.selfOtherStandardAmount = selfOtherStandardAmount;
            }

            public void setSelfOtherStandardBenefit(double selfOtherStandardBenefit) {
                this.selfOtherStandardBenefit = selfOtherStandardBenefit;
            }

            public void setSelfT0Amount(double selfT0Amount) {
                this.selfT0Amount = selfT0Amount;
            }

            public void setSelfT0Benefit(double selfT0Benefit) {
                this.selfT0Benefit = selfT0Benefit;
            }

            public void setSelfT0DiscountAmount(double selfT0DiscountAmount) {
                this.selfT0DiscountAmount = selfT0DiscountAmount;
            }

            public void setSelfT0DiscountBenefit(double selfT0DiscountBenefit) {
                this.selfT0DiscountBenefit = selfT0DiscountBenefit;
            }

            public void setSelfT0Ratio(double selfT0Ratio) {
                this.selfT0Ratio = selfT0Ratio;
            }

            public void setSelfT0StandardAmount(double selfT0StandardAmount) {
                this.selfT0StandardAmount = selfT0StandardAmount;
            }

            public void setSelfT0StandardBenefit(double selfT0StandardBenefit) {
                this.selfT0StandardBenefit = selfT0StandardBenefit;
            }

            public void setSelfT1LargeBenefit(double selfT1LargeBenefit) {
                this.selfT1LargeBenefit = selfT1LargeBenefit;
            }

            public void setSelfT1LargeNum(int selfT1LargeNum) {
                this.selfT1LargeNum = selfT1LargeNum;
            }

            public void setSelfT1LargeSigle(double selfT1LargeSigle) {
                this.selfT1LargeSigle = selfT1LargeSigle;
            }

            public void setSelfT1SmallAmount(double selfT1SmallAmount) {
                this.selfT1SmallAmount = selfT1SmallAmount;
            }

            public void setSelfT1SmallBenefit(double selfT1SmallBenefit) {
                this.selfT1SmallBenefit = selfT1SmallBenefit;
            }

            public void setSelfT1SmallRatio(double selfT1SmallRatio) {
                this.selfT1SmallRatio = selfT1SmallRatio;
            }
        }
    }
}
