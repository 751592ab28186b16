/*
 * View contract with a single callback that takes one DisplaceDetailBean to show.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.DisplaceDetailBean;
import com.jess.arms.mvp.IView;

public interface DisplaceDetailView extends IView {

    void showDisplaceDetail(DisplaceDetailBean displaceDetailBean);
}
