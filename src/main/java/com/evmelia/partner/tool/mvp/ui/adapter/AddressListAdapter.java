/*
 * Renders address rows with the name, a masked phone number, the full address and a default tag.
 * selectMode chooses between showing a selection icon and an edit icon, and setSelectMode rebinds
 * every row when it changes. Each row's own isSelect flag picks the selection icon image.
 * getSelectedIds joins the ids of the selected rows. hideModifyButtons hides the edit icon and
 * divider for good.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {
    /**
     * Decides which one of the select and edit icons is visible.
     */
    private boolean selectMode;
    /**
     * Once set it is never cleared, so edit icons stay hidden for this adapter's whole life.
     */
    private boolean modifyHidden;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressInfoBean item) {
        ((TextView) helper.getView(R.id.tv_person_info)).setText(item.getName().replaceAll("\r|\n", "") + "  " + CommonUtil.maskPhone(item.getMobile()));
        ((TextView) helper.getView(R.id.tv_address_info)).setText(item.getArea() + item.getAddress());
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_address_select);
        ImageView ivModify = (ImageView) helper.getView(R.id.iv_address_modify);
        if (selectMode) {
            ivSelect.setVisibility(View.VISIBLE);
            ivModify.setVisibility(View.INVISIBLE);
        } else {
            ivSelect.setVisibility(View.INVISIBLE);
            ivModify.setVisibility(View.VISIBLE);
        }
        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.btn_pay_select);
        } else {
            ivSelect.setImageResource(R.mipmap.btn_address_nor);
        }
        // The default tag appears only when isDefault is exactly 1; any other value hides it.
        if (item.getIsDefault() == 1) {
            helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_default).setVisibility(View.GONE);
        }
        // This runs after the selectMode branch, so it overrides the edit icon's visibility that
        // branch set.
        if (modifyHidden) {
            helper.getView(R.id.iv_address_modify).setVisibility(View.INVISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each selected id is put in front of the string, so ids come out in reverse list order. For
     * example, with ids 3 and 7 selected, the string goes "3," then "7,3," and is trimmed to
     * "7,3". With nothing selected the result is "".
     */
    public String getSelectedIds() {
        String ids = "";
        for (AddressInfoBean item : getData()) {
            if (item.isSelect()) {
                ids = item.getId() + "," + ids;
            }
        }
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    public void setSelectMode(boolean selectMode) {
        // notifyDataSetChanged rebinds every visible row, so the icons switch at once.
        this.selectMode = selectMode;
        this.notifyDataSetChanged();
    }

    public AddressListAdapter(int layoutResId, @Nullable List<AddressInfoBean> data) {
        super(layoutResId, data);
    }

    public void hideModifyButtons() {
        // No refresh is made, so rows already on screen keep their edit icon until they are bound
        // again.
        this.modifyHidden = true;
    }
}
