/*
 * Model contract with no members of its own besides IModel's.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface StaticPageApi extends IModel {

}
