/*
 * Binds a merchant row. It shows a user line built from the name and the masked mobile, the
 * account-opening date, the product name, and this month's and total transaction amounts in 万 as
 * formatted by CommonUtil. An AppComponent and its image loader are fetched lazily from the parent
 * view's context the first time a view holder is created.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MerchantListBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantListBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    private int selectedPosition = -1;

    public MerchantListAdapter(int layoutResId, @Nullable List<MerchantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListBean item) {
        //用户信息
        String name = item.getName();
        String phone = item.getMobileBlur();
        // With no name the row shows only the phone; otherwise it shows "name(phone)", so name A
        // and phone P give "A(P)".
        String info;
        if (TextUtils.isEmpty(name)) {
            info = phone;
        } else {
            info = name + "(" + phone + ")";
        }
        helper.setText(R.id.tv_user_info, info);
        // Keeps only the text before the first space, so a "date time" string shows just its date
        // part. A value with no space is shown whole.
        helper.setText(R.id.tv_open_time_title, "开户日期：" + item.getCreateTime().split(" ")[0]);
        helper.setText(R.id.tv_item_merchant_list_machine, item.getProductName());
        helper.setText(R.id.tv_current_month_money, "本月交易额：" + CommonUtil.formatWanAsString(item.getCurrentMonthTotalAmount()) + " 万");
        helper.setText(R.id.tv_item_merchant_list_money_text, "累计交易额：" + CommonUtil.formatWanAsString(item.getTotalAmount()) + " 万");

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs only once per adapter; later holders reuse the component and loader fetched here.
        if (appComponent == null) {
            this.appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
