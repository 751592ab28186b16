/*
 * View contract with one callback that receives the list of share types to render.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareTypeBean;

import java.util.List;

public interface DiscoverShareTypeView extends IView {

    void showShareTypes(List<DiscoverShareTypeBean> discoverShareTypeBeanList);
}
