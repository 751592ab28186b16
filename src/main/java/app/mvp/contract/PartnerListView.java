/*
 * View callbacks for hiding the partner list and finishing the activity.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface PartnerListView extends IView {
    void hidePartnerList();

    void finishActivity();
}
