/*
 * Declares nothing beyond PartnerMonthDataView, itself an empty IView extension.
 */
package app.mvp.contract;

public interface MarkerViewE extends PartnerMonthDataView {
}
