/*
 * Empty extension of MarkerViewE, which chains to PartnerMonthDataView and then IView.
 */
package app.mvp.contract;

public interface PerformancePartnerMonthDataContractView extends MarkerViewE {
}
