/*
 * Adds nothing; the chain runs through MarkerViewE and PartnerMonthDataView to IView.
 */
package app.mvp.contract;

public interface PerformancePartnerMonthDataView extends PerformancePartnerMonthDataContractView {
}
