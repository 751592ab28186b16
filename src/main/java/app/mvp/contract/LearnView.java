/*
 * Declares no members of its own and extends the model interface IModel.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface LearnView extends IModel {



}
