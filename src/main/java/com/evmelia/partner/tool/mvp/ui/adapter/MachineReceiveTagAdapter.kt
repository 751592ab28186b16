/*
 * A single-choice list of move options. Each row shows a selected or unselected icon according to
 * item.isSelect, together with the option title. selectOption marks only the given position as
 * selected, redraws the whole list and returns that option's typeId as an Int.
 */
package com.evmelia.partner.tool.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.mvp.model.entity.MachineReceiveInfoBean.MoveOptions

class MachineReceiveTagAdapter(data: MutableList<MoveOptions>) : BaseQuickAdapter<MoveOptions, BaseViewHolder>(R.layout.item_receive_grade_select, data) {

    override fun convert(holder: BaseViewHolder, item: MoveOptions) {
        val selectView: ImageView = holder.getView(R.id.iv_machine_receive_grade_select_status)
        val tagsName: TextView = holder.getView(R.id.tv_machine_receive_grade_select_content)
        if (item.isSelect) {
            selectView.setImageResource(R.mipmap.btn_pay_select)
        } else {
            selectView.setImageResource(R.mipmap.btn_address_nor)
        }
        tagsName.text = item.title
    }

    fun selectOption(position: Int): Int{
        data.forEach {
            // Each item is selected only if its index equals position. If position is out of
            // range, every item is cleared and the data[position] read below throws.
            it.isSelect = (data.indexOf(it) == position)
        }
        notifyDataSetChanged()
        // typeId is converted with toInt() before it is returned to the caller.
        return data[position].typeId.toInt()
    }

}
