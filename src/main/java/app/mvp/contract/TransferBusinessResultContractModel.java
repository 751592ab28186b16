/*
 * Empty IModel extension; MarkerApiF extends it without adding members.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface TransferBusinessResultContractModel extends IModel {
}
