/*
 * View callback that receives a list of DiscoverShareBean items in one call.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;

import java.util.List;

public interface DiscoverShareView extends IView {

    void showDiscoverShareList(List<DiscoverShareBean> data);
}
