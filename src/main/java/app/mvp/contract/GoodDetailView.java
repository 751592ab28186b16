/*
 * View callbacks for a GoodDetailBean list, a separate GoodDetailListExpandBean, and an empty
 * state.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailListExpandBean;

import java.util.List;

public interface GoodDetailView extends IView {

    void showGoodsDetails(List<GoodDetailBean> data);


    /**
     * Arrives through its own call, apart from the detail list.
     */
    void showGoodsExpand(GoodDetailListExpandBean data);

    void showGoodsEmpty();
}
