/*
 * View callbacks for home data: three tab statistic beans, a count, a tab index, the user, banner
 * and notice lists, and common products.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabAmountBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabIncomeBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabMerchantBean;

import java.util.List;

public interface HomeView extends IView {

    void showHomeIncome(HomeTabIncomeBean statistics);

    /**
     * showHomeCount and showHomeTabIndex both take a single int, so the compiler cannot tell their
     * values apart.
     */
    void showHomeCount(int index);

    void showHomeTabIndex(int index);

    void showHomeMerchant(HomeTabMerchantBean statistics);

    void showHomeAmount(HomeTabAmountBean statistics);

    void showHomeUser(UserEntity userInfo);

    void showHomeBanner(List<BannerBean> banner);
    /**
     * Takes the same BannerBean type as showHomeBanner, so notices and banners share one bean
     * shape.
     */
    void showHomeNotice(List<BannerBean> notice);

    void showHomeProducts(List<CommonProductBean> data);

}
