package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares nothing beyond IView, unlike EmptyView, which adds dismissLoading.
 */
public interface EmptyView2 extends IView {

}
