/*
 * Model contract that inherits IModel and declares no methods of its own.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface BlankPageApi extends IModel {

}
