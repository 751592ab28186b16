/*
 * View contract that receives all shop types, their count, and a separate list of the selected
 * shop types.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ShopTypeBean;

import java.util.List;

public interface ShopTypeView extends IView {

    void showShopTypes(List<ShopTypeBean> shopTypeBeanList);

    void showShopTypeCount(int count);

    void showSelectedShopTypes(List<ShopTypeBean> selectShopTypeBeanList);
}
