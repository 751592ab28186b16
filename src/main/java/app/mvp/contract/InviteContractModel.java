/*
 * Declares no members beyond those inherited from MarkerApiD, an empty IModel.
 */
package app.mvp.contract;

public interface InviteContractModel extends MarkerApiD {
}
