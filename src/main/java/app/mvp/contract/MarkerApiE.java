/*
 * Adds no members to PerformancePartnerMonthDataContractModel, an empty chain down to IModel.
 */
package app.mvp.contract;

public interface MarkerApiE extends PerformancePartnerMonthDataContractModel {
}
