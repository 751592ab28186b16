/*
 * Adds no members; it inherits PartnerDayDataModel, itself an empty IModel.
 */
package app.mvp.contract;

public interface MarkerApiB extends PartnerDayDataModel {
}
