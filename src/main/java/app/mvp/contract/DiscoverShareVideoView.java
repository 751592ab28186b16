/*
 * View contract with one callback that receives a list of share video beans to show.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareVideoBean;

import java.util.List;

public interface DiscoverShareVideoView extends IView {

    void showShareVideos(List<DiscoverShareVideoBean> discoverShareVideoBeanList);

}
