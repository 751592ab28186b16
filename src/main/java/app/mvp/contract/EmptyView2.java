package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares only finishActivity beyond IView, unlike EmptyView, which adds dismissLoading.
 */
public interface EmptyView2 extends IView {

    void finishActivity();
}
