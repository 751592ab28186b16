/*
 * Declares no members beyond those inherited from MarkerApiA, an empty IModel.
 */
package app.mvp.contract;

public interface InviteCodeScanApi extends MarkerApiA {
}
