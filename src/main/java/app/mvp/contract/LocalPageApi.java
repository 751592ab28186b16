/*
 * Model contract that declares nothing beyond what IModel already requires.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface LocalPageApi extends IModel {

}
