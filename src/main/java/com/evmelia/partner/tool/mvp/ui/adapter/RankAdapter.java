/*
 * Binds ranking rows: each row shows a name and merchant count on an alternating background, with
 * a medal image for the first three entries and a numbered circle for the rest. The rank comes
 * from getData().indexOf(item), so it follows the order of the list given to the constructor. Both
 * the background and the medal logic run only when that list is non-null and non-empty.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.RankBean;

import java.util.List;

/**
 * @description 排名适配器
 */
public class RankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    /**
     * Same list reference handed to the superclass; it is only tested for null or empty before the
     * position-based styling runs.
     */
    private List<RankBean> rankList;

    private Context context;

    public RankAdapter(int layoutResId, @Nullable List<RankBean> data, Context context) {
        super(layoutResId, data);
        this.rankList = data;
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankBean item) {

        ImageView head = helper.getView(R.id.iv_rank_head);
        TextView rankNumber = helper.getView(R.id.tv_rank_number);
        TextView userName = helper.getView(R.id.tv_user_name);
        TextView activeCount = helper.getView(R.id.tv_active_count);
        FrameLayout flItem = helper.getView(R.id.fl_rank_item);

        if (rankList != null && rankList.size() != 0) {
            // Index parity picks the color: indices 0 and 2 get the even-row color, indices 1 and
            // 3 the odd-row one.
            boolean rest = (getData().indexOf(item) % 2 == 0);
            flItem.setBackgroundColor(rest ? context.getResources().getColor(R.color.item_even_number_list_bg) : context.getResources().getColor(R.color.item_odd_number_list_bg));
        }

        userName.setText(item.getRealname());
        // The count is turned into text by concatenation, because setText with an int would be
        // read as a resource id.
        activeCount.setText(item.getMerchantNum() + "");

        if (rankList != null && rankList.size() != 0) {
            switch (getData().indexOf(item)) {
                case 0:
                    head.setImageResource(R.mipmap.icon_rank_first);
                    rankNumber.setVisibility(View.GONE);
                    break;

                case 1:
                    head.setImageResource(R.mipmap.icon_rank_second);
                    rankNumber.setVisibility(View.GONE);
                    break;

                case 2:
                    head.setImageResource(R.mipmap.icon_rank_thirdly);
                    rankNumber.setVisibility(View.GONE);
                    break;

                // From fourth place on, the number text is shown: index 3 shows "4" over the
                // circle drawable in the head image.
                default:
                    rankNumber.setText((getData().indexOf(item) + 1) + "");
                    rankNumber.setVisibility(View.VISIBLE);
                    head.setImageResource(R.drawable.item_rank_circle_bg);
                    break;
            }
        }
    }

}
