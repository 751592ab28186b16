/*
 * Shows product names in a list and highlights the row whose layout position equals
 * selectedPosition with the selected background; all other rows get the normal background.
 * Changing the selection only stores the position, so the caller must refresh the list.
 */
package com.evmelia.partner.tool.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.mvp.model.entity.ChangeProductBean
import java.util.ArrayList

class ChangeProductAdapter(data: ArrayList<ChangeProductBean>) : BaseQuickAdapter<ChangeProductBean, BaseViewHolder>(R.layout.item_change_product, data) {

    /**
     * -1 matches no layout position, so no row starts out highlighted.
     */
    private var selectedPosition = -1

    protected override fun convert(holder: BaseViewHolder, item: ChangeProductBean) {
        val product = holder.getView<TextView>(R.id.tv_item_change_product_name)
        product.text = item.name
        if (holder.layoutPosition == selectedPosition) {
            product.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_sel)
        } else {
            product.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_nor)
        }
    }

    /**
     * Backgrounds change only when rows are bound again, after the caller notifies the adapter.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
