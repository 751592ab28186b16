/*
 * Lists payment methods with an icon, a name and a selection marker, plus an extra panel for the
 * selected method. Method id 3 gets an info block, and ids 2 and 4 get a two-column grid of
 * installment options when more than one option exists. selectPayModel marks one method as
 * selected and rebinds every row, and convert reads those flags to draw each row. Picking an
 * installment option updates the options' select flags and reports its payment count through
 * SplitNumListener. The balance from setBalance appears only in the label of method id 1.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.MoneyFormat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.PayListBean;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class PayListAdapter extends BaseQuickAdapter<PayListBean.PayModelListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Read only when binding method id 1. setBalance does not refresh rows, so a new value shows
     * only after a later notify call.
     */
    private double balance;

    /**
     * Callback for the chosen installment option; it receives that option's payment count, for
     * example 3 for a three-payment option.
     */
    public interface SplitNumListener {
        void onSplitNumSelected(int num);
    }

    private SplitNumListener splitNumListener;

    public void setSplitNumListener(SplitNumListener listener) {
        this.splitNumListener = listener;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * This same list is handed to every grid adapter built in bindSplitList, so select flags set
     * on a click persist across rebinds of this adapter.
     */
    private List<PayListBean.SlipListBean> slipList;
    
    public PayListAdapter(int layoutResId, @Nullable List<PayListBean.PayModelListBean> data, List<PayListBean.SlipListBean> slipList) {
        super(layoutResId, data);
        this.slipList = slipList;
    }

    /**
     * Builds a new two-column grid adapter and layout manager on every call, that is, on every
     * bind of a selected method with id 2 or 4.
     */
    private void bindSplitList(RecyclerView recyclerView, List<PayListBean.SlipListBean> list) {
        PaySplitMoneyListAdapter adapter = new PaySplitMoneyListAdapter(R.layout.item_pay_money_split_select, list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during grid layout is printed and swallowed,
                // so that layout pass is skipped instead of ending the app.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // The handler gets the same list so it can set flags on the shared items.
        adapter.setOnItemClickListener((baseQuickAdapter, view, index) ->
                onSplitItemClicked(list, adapter, baseQuickAdapter, view, index));
    }

    private void onSplitItemClicked(List list, PaySplitMoneyListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int index) {   
        // Compares by reference, so only the clicked instance becomes selected even if other items
        // are equal. For example, clicking index 1 of three options leaves the flags false, true,
        // false.
        for (PayListBean.SlipListBean slipItem : (List<PayListBean.SlipListBean>) list) {
            if (slipItem == list.get(index)) {
                slipItem.setSelect(true);
            } else {
                slipItem.setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
        
        // Reported after the flags are updated; nothing is sent when no listener has been set.
        int selectedPayNum = ((PayListBean.SlipListBean) list.get(index)).getPayNum();
        if (splitNumListener != null) {
            splitNumListener.onSplitNumSelected(selectedPayNum);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.PayModelListBean payModelListBean) {
        // Sets a global AutoSize option that excludes the system font scale; it is set again on
        // each bind.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        ImageView ivIcon = helper.getView(R.id.iv_pay_icon);
        ImageView ivSelect = helper.getView(R.id.iv_pay_select);
        TextView tvName = helper.getView(R.id.tv_pay_name);
        View viewLine = helper.getView(R.id.view_line);

        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(payModelListBean.getIcon()) //网络图片url
                .imageView(ivIcon)
                .build());

        // Only method id 1 gets the two-part label: the name at size 15, then the formatted
        // balance in grey at size 12, wrapped as "（当前余额¥…）".
        if (payModelListBean.getId() == 1) {
            tvName.setText(
                    new SpanUtils()
                            .append(payModelListBean.getName())
                            .setFontSize(15, true)
                            .append("（"+"当前余额" + "¥" + MoneyFormat.formatMoney(balance) + "）")
                            .setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#666666"))
                            .create()
            );
        } else {
            tvName.setText(payModelListBean.getName());
        }

        // A disabled method always shows the unable icon, whatever its select flag says.
        if (payModelListBean.isbEnable()) {
            if (payModelListBean.isSelect()) {
                ivSelect.setImageResource(R.mipmap.btn_pay_select);
            } else {
                ivSelect.setImageResource(R.mipmap.btn_pay_nor);
            }
        } else {
            ivSelect.setImageResource(R.mipmap.btn_pay_unable);
        }

        // Hides the divider under the last data item. indexOf returns the first equal item, so
        // equal items share that position.
        if (getData().indexOf(payModelListBean) == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        LinearLayout llUnderlineAlipaySelect = helper.getView(R.id.ll_underline_money_type_info);
        RecyclerView recyclerView = helper.getView(R.id.rv_pay_split_list);
        // Unselected rows hide both extra panels; a selected row shows the panel that matches its
        // id.
        if (payModelListBean.isSelect()) {
            if (payModelListBean.getId() == 3) {
                llUnderlineAlipaySelect.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (payModelListBean.getId() == 2 || payModelListBean.getId() == 4) {
                llUnderlineAlipaySelect.setVisibility(View.GONE);
                // A single option leaves nothing to choose, so the grid is shown only for two or
                // more options.
                if (slipList.size() > 1) {
                    bindSplitList(recyclerView, slipList);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            llUnderlineAlipaySelect.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    // 界面选择
    public void selectPayModel(int index) {
        // An index outside the list leaves every method unselected, while index 2 of four selects
        // only the third. The full refresh that follows redraws every marker and panel.
        for (int i = 0; i < getData().size(); i++) {
            if (index == i) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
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
