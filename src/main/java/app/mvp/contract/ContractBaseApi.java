/*
 * Declares no members of its own beyond those IModel requires.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface ContractBaseApi extends IModel {

}
