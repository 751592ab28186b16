/*
 * Declares a model contract with no methods beyond those IModel supplies.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface BarePageApi extends IModel {

}
