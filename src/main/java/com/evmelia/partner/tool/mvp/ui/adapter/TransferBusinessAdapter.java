/*
 * Binds a list of people to choose from for a transfer, each row showing a name and mobile number
 * on alternating background colours, with a check mark on the selected row. The selection is kept
 * as a data index in selectedPosition, and convert marks a row selected when its index matches.
 * Callers therefore change the index and then refresh the rows.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.RoundImageView;
import com.evmelia.partner.tool.mvp.model.entity.TransferBusinessBean;

import java.util.List;

public class TransferBusinessAdapter extends BaseQuickAdapter<TransferBusinessBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, so no row matches.
     */
    private int selectedPosition = -1;
    /**
     * Holds the check-mark view of the most recently bound row, which is not necessarily the
     * selected row.
     */
    public ImageView choiceImage;
    private List<TransferBusinessBean> items;

    public TransferBusinessAdapter(int layoutResId, @Nullable List<TransferBusinessBean> data) {
        super(layoutResId, data);
        // Keeps the same list reference that was passed to the base adapter.
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferBusinessBean item) {
        RoundImageView rv_transfer_photo = helper.getView(R.id.rv_transfer_photo);
        TextView tv_transfer_name = helper.getView(R.id.tv_transfer_name);
        TextView tv_transfer_number = helper.getView(R.id.tv_transfer_number);
        choiceImage = helper.getView(R.id.iv_transfer_choice);
        ConstraintLayout cl_data = helper.getView(R.id.cl_data);
        if(items != null && items.size() != 0){
            // Rows at even data indexes (0, 2, ...) get the even background and odd indexes get
            // the odd background.
            boolean is_even_number = getData().indexOf(item) % 2 == 0;
            cl_data.setBackgroundColor(is_even_number ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }

        tv_transfer_name.setText(item.getRealname());
        tv_transfer_number.setText(item.getMobile());

        if (getData().indexOf(item) == getSelectedPosition()) {
            choiceImage.setSelected(true);
        } else
            choiceImage.setSelected(false);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
