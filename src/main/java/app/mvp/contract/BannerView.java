/*
 * View callbacks for a banner area: an empty state, a list of BannerBean items, and an
 * UpdateInfoBean to show.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;

import java.util.List;

public interface BannerView extends IView {
    void showBannerEmpty();

    void showBanners(List<BannerBean> bannerBeans);

    void showBannerUpdate(UpdateInfoBean bean);
}
