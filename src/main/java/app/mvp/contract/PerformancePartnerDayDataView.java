/*
 * Empty extension of PartnerDayDataView, so implementing IView is enough to satisfy it.
 */
package app.mvp.contract;

public interface PerformancePartnerDayDataView extends PartnerDayDataView {
}
