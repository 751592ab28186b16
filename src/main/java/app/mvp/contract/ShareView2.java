/*
 * View callback that receives one DiscoverShareBean, the type DiscoverShareView lists.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;

public interface ShareView2 extends IView {



    void showShareInfo(DiscoverShareBean data);
}
