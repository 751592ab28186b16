/*
 * View contract for a cart grouped into shop parents that hold child items. Callbacks address rows
 * by parent position and, for items, by child position within that parent. The item count and the
 * total sum arrive through their own callbacks.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ShopCartParentBean;

import java.util.List;

public interface ShopCartView extends IView {

    void showCartList(List<ShopCartParentBean> cartParents);

    void updateItemSelection(int position, int childPosition);

    void updateShopSelection(int shopPosition, int selectState);

    void updateItemQuantity(int position, int childPosition);

    void removeCartItem(int position);

    void showCartItemCount(int itemCount);

    void showCartTotal(double totalSum);
}
