/*
 * Declares no members beyond those inherited from MarkerViewA, an empty IView.
 */
package app.mvp.contract;

public interface InviteCodeScanView extends MarkerViewA {
}
