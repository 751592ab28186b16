/*
 * Binds a partner row: a circular avatar, the name with a masked mobile number, the registration
 * date, this month's trade volume with a "万" unit, and this month's new merchant count. The avatar
 * falls back to a bundled default picture when the icon text is empty or isBigPos is 0. The same
 * picture also serves as the placeholder and the error image. The image loader is fetched once in
 * onCreateViewHolder, before any bind uses it.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import util.MoneyFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PartnerListBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public PartnerListAdapter(int layoutResId, @Nullable List<PartnerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean partnerListBean) {
        ImageView ivHead = helper.getView(R.id.iv_user_head);
        // The ternary yields either a drawable resource id or the icon string, and both go through
        // url(). For example, isBigPos 0 shows the default picture even when an icon is set.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(partnerListBean.getIcon().equals("") || partnerListBean.getIsBigPos() == 0 ? R.mipmap.img_user_account_pictures : partnerListBean.getIcon())
                .imageView(ivHead)
                .isCircle(true)
                .placeholder(R.mipmap.img_user_account_pictures)
                .errorPic(R.mipmap.img_user_account_pictures)
                .build());
        // The name and the masked mobile are joined as "name(mobile)".
        helper.setText(R.id.tv_user_info, partnerListBean.getRealname() + "(" + partnerListBean.getMobileBlur() + ")");
        // Keeps only the text before the first space, so a "date time" value shows just its date
        // part.
        helper.setText(R.id.tv_open_time_title, "注册日期："  +  partnerListBean.getCreateTime().split(" ")[0]);
        // The value returned by formatTenThousand is shown with the "万" suffix; the merchant count
        // below gets "户".
        helper.setText(R.id.tv_current_month_money, "本月交易额：" +  MoneyFormat.formatTenThousand(partnerListBean.getCurrentMonthTotalAmount()) + "万");
        helper.setText(R.id.tv_current_month_new, "本月新增商户：" + partnerListBean.getCurrentMonthMerchantNum() + "户");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The lookup runs once, on the first holder created.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
