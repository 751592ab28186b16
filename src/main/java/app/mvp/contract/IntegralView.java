/*
 * View callbacks for integral products, an empty state, balance, score and cost as doubles, an
 * address, and an int count.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralProductParentBean;

import java.util.List;

public interface IntegralView extends IView {

    void showIntegralProducts(List<IntegralProductParentBean> data);


    void showIntegralEmpty();

    void showIntegralBalance(double money);

    void showIntegralScore(double score);

    void showIntegralCost(double cost);

    /**
     * Reuses AddressInfoBean, the same bean AddressListView receives in its list.
     */
    void showAddress(AddressInfoBean address);

    void showIntegralCount(int count);
}
