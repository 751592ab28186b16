/*
 * Binds person search results: real name, the mobile number as given, and an avatar loaded with
 * Glide from the icon URL.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;

import java.util.List;

public class MachinePersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {
    public MachinePersonSearchAdapter(int layoutResId, @Nullable List<PersonSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        TextView tvPersonInfo = helper.getView(R.id.tv_person_info);
        TextView tvPersonMobile = helper.getView(R.id.tv_person_mobile);
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        tvPersonInfo.setText(item.getRealname());
        tvPersonMobile.setText(item.getMobile());
        // Glide ties the request to the ImageView, so binding a recycled row replaces that view's
        // earlier load instead of letting a stale avatar land after it completes.
        Glide.with(getContext()).load(item.getIcon()).into(ivUserHead);
    }
}
