/*
 * Empty extension of PartnerMonthDataModel, so it requires nothing beyond IModel.
 */
package app.mvp.contract;

public interface PerformancePartnerMonthDataContractModel extends PartnerMonthDataModel {
}
