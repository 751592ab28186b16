/*
 * View callback that receives a list of GoodListBean items.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.GoodListBean;

import java.util.List;

public interface GoodListView extends IView {


    void showGoodsList(List<GoodListBean> data);
}
