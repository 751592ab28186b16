/*
 * Empty IView extension; MarkerViewF extends it without adding members.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface TransferBusinessResultContractView extends IView {
}
