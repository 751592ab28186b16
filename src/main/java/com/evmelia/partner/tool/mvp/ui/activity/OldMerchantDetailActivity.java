/*
 * Shows one merchant's detail screen. It reads merchant and product ids from the launching intent,
 * asks the presenter for a money chart and a merchant summary, and draws the presenter's callbacks
 * into the bound views. The fields merchantId and dayRange are shared state that every presenter
 * request reuses, so changing either one changes what later reloads fetch. The remark field holds
 * the last known saved remark, and the remark button sends an update only when the edited text
 * differs from it.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.ActivityNavigator;
import app.util.BarChartHelper;
import app.util.CommonUtil;
import app.util.NoticeNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ChartMarkerView;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;
import com.evmelia.partner.tool.mvp.model.entity.MerchantInitBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.presenter.OldMerchantDetailPresenter;

import app.di.DaggerOldMerchantDetailComponent;

import app.mvp.contract.MerchantChartView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;

public class OldMerchantDetailActivity extends MyBaseActivity<OldMerchantDetailPresenter> implements MerchantChartView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    @BindView(R.id.chart_team_money)
    BarChart chartTeamMoney;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_t0_num)
    TextView tvT0Num;
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.ll_merchant_empty_container)
    LinearLayout llMerchantEmptyContainer;
    @BindView(R.id.rl_merchant_info_container)
    RelativeLayout rlMerchantInfoContainer;
    /**
     * Created in initChart; showChart draws through it, so it must exist before any chart data is
     * shown.
     */
    private BarChartHelper chartHelper;
    @BindView(R.id.tv_merchant_empty_info)
    TextView tvMerchantEmptyInfo;
    @BindView(R.id.ll_merchant_detail_info_call)
    LinearLayout llMerchantDetailInfoCall;
    @BindView(R.id.ll_merchant_detail_container)
    LinearLayout llMerchantDetailContainer;
    @BindView(R.id.giv_merchant_detail_empty)
    GifImageView givMerchantDetailEmpty;
    @BindView(R.id.et_merchant_detail_remark)
    EditText etMerchantDetailRemark;
    /**
     * Baseline remark, set from the loaded summary in showChartInit and from the edit box in
     * showChartEmpty; the remark button compares against it to skip unchanged saves.
     */
    private String remark;
    private String merchantName;
    private String mobile;
    private int merchantId;
    private int productId;
    private int productType;
    private String productName;
    /**
     * Range flag passed to loadMoneyChart: the six-month button sets 1 and the seven-day button
     * sets 0, so the initial value matches the six-month choice.
     */
    private int dayRange = 1;

    /**
     * Parallel lists with one entry per bar, so index i in each list describes the same bar;
     * showChart empties and refills both.
     */
    private List<String> dateLabels = new ArrayList<>();
    private List<Double> amounts = new ArrayList<>();

    /**
     * Hides the legend and blanks the no-data text, so a chart without data shows nothing, and
     * creates the helper that showChart uses.
     */
    private void initChart() {
        chartTeamMoney.getLegend().setEnabled(false);//无细节
        chartHelper = new BarChartHelper(this);
        chartTeamMoney.setNoDataText("");
    }

    private void showChart(List<MoneyChartBean> list) {
        // A null or empty list returns early and leaves the chart already drawn as it was.
        if (list == null || list.size() == 0) {
            return;

        }
        // Clearing the lists and the chart first keeps a range switch from adding the new bars
        // after the old ones.
        dateLabels.clear();
        amounts.clear();
        chartTeamMoney.clear();

        List<MarkerValueBean> markerValueBeans = new ArrayList<>();
        for (int i1 = 0; i1 < list.size(); i1++) {
            dateLabels.add(list.get(i1).getDate());
            // The bar height and the marker text both use the formatWanAsDouble value, so the
            // tooltip and the bar show the same figure, and the tooltip adds a w suffix.
            amounts.add(CommonUtil.formatWanAsDouble(Double.valueOf(list.get(i1).getTotalAmount())));
            MarkerValueBean markerValueBean = new MarkerValueBean();
            // Marker entries are built in bar order, because ChartMarkerView gets the whole list
            // in that order.
            markerValueBean.setxValue("时间:" + list.get(i1).getDate());
            markerValueBean.setyValue("交易额:" + CommonUtil.formatWanAsDouble(list.get(i1).getTotalAmount()) + "w");
            markerValueBeans.add(markerValueBean);
        }
        // Labels and values must be set before setupSingleChart and updateSingleData, which draw
        // from them.
        chartHelper.setLabels(dateLabels);
        chartHelper.setValues2(amounts);
        chartHelper.setupSingleChart(chartTeamMoney);
        chartHelper.updateSingleData();
        chartTeamMoney.animateX(1000);
        MarkerView mv = new ChartMarkerView(this, markerValueBeans);
        mv.setChartView(chartTeamMoney); // For bounds control
        chartTeamMoney.setMarker(mv);
    }

    /**
     * Shows a confirmation message and takes the trimmed edit text as the new saved remark, so
     * pressing the button again with the same text sends nothing.
     */
    @Override
    public void showChartEmpty() {
        showMessage("编辑成功");
        remark = CommonUtil.getTextTrimmed(etMerchantDetailRemark);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // The extras keys read here are the same ones the ll_real_time click passes on to
        // RealTimeTradeActivity.
        Bundle bundle = getIntent().getExtras();
        merchantId = bundle.getInt("id");
        productId = bundle.getInt("productId");
        productType = bundle.getInt("productType");
        productName = bundle.getString("productName");
        // When the caller gave no product name or an empty one, the name is looked up by
        // productId.
        if (TextUtils.isEmpty(productName)) {
            productName = NoticeNavigator.getProductName(productId);
        }
        setTitle("商户详情");
        // Only the chart is requested here; the merchant summary is loaded in onResume.
        mPresenter.loadMoneyChart(productId, merchantId, dayRange);
        initChart();

        try {
            // In this GIF library a loop count of 0 makes the placeholder animation loop without
            // end; if decoding fails, the stack trace is printed and no drawable is set.
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.merchant_detail_empty);
            gifFromResource.setLoopCount(0);
            givMerchantDetailEmpty.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the GIF placeholder and shows the content container and the empty box with the given
     * text.
     */
    @Override
    public void showChartMessage(String msg) {
        givMerchantDetailEmpty.setVisibility(View.GONE);
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        llMerchantEmptyContainer.setVisibility(View.VISIBLE);
        tvMerchantEmptyInfo.setText(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code triggers a reload. The returned id (-1 if absent) becomes
        // merchantId, so the onResume that follows loads the same merchant.
        if (resultCode == 4762) {
            merchantId = data.getIntExtra("id", -1);
            mPresenter.loadMerchantInit(productId, merchantId);
        }

    }

    /**
     * Android calls onActivityResult before onResume, so this reload runs right after any reload
     * with a returned id, which merchantId then already holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadMerchantInit(productId, merchantId);
    }





    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_old_merchant_detail;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);

    }

    @OnClick({R.id.iv_call, R.id.tv_money_six_month_btn, R.id.tv_money_seven_day_btn, R.id.ll_real_time, R.id.btn_merchant_detail_remark})
    public void onViewClicked(View view) {
        String summary;
        switch (view.getId()) {
            case R.id.iv_call:
                // Dials the mobile stored by showChartInit; showChartInit hides the call row when
                // that number contains '*'.
                PhoneUtils.dial(mobile);
                break;
            case R.id.tv_money_six_month_btn:
                // Highlights the six-month button, greys the other one and reloads the chart with
                // range 1; the seven-day case does the reverse with range 0.
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvMoneySevenDayBtn.setTextColor(Color.parseColor("#666666"));
                dayRange = 1;
                mPresenter.loadMoneyChart(productId, merchantId, dayRange);

                break;
            case R.id.tv_money_seven_day_btn:
                tvMoneySixMonthBtn.setTextColor(Color.parseColor("#666666"));
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                dayRange = 0;
                mPresenter.loadMoneyChart(productId, merchantId, dayRange);
                break;
            case R.id.ll_real_time:
                // Passes on merchantId, which onActivityResult may have replaced, together with
                // the product extras this screen received.
                Bundle bundle = new Bundle();
                bundle.putInt("id", merchantId);
                bundle.putString("productName", productName);
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                ActivityNavigator.startActivity(RealTimeTradeActivity.class, bundle);
                break;
            case R.id.btn_merchant_detail_remark:
                // Compares trimmed text, so a saved remark "abc" and edit text " abc " both give
                // "abc" and no update is sent.
                summary = CommonUtil.getTextTrimmed(etMerchantDetailRemark);
                if (!summary.equals(remark)) {
                    mPresenter.updateMerchant(merchantId, summary);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOldMerchantDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showChartInit(MerchantInitBean merchantInitBean) {
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.VISIBLE);
        SpanUtils spanUtils = new SpanUtils();
        tvAllMoney.setText(spanUtils.append(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getCurrentMonthTotalAmount()))).append("元").setFontSize(14, true).create());
        spanUtils = new SpanUtils();
        tvT0Num.setText(spanUtils.append(merchantInitBean.getCurrentMonthTotalNum() + "").append("笔").setFontSize(14, true).create());
        tvT0Money.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getT0Amount())) + "元");
        tvT1Money.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getT1Amount())) + "元");
        tvOtherMoney.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getOtherAmount())) + "元");
        tvAllMoney.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getTotalAmount())) + "元");
        etMerchantDetailRemark.setText(merchantInitBean.getRemark());
        merchantName = merchantInitBean.getName();
        mobile = merchantInitBean.getMobile();
        // Keeps only the text before the first space, so a date followed by a time shows just the
        // date.
        tvOpenTime.setText(merchantInitBean.getCreateTime().split(" ")[0]);
        // A mobile that contains '*' hides the call row, and nothing in this class shows the row
        // again.
        if (mobile.contains("*")) {
            llMerchantDetailInfoCall.setVisibility(View.GONE);
        }
        // Shows the merchant name, or the mobile when the name is an empty string.
        tvUserInfo.setText(merchantName.equals("") ? mobile : merchantName);
        remark = merchantInitBean.getRemark();
    }

    @Override
    public void showChartData(List<MoneyChartBean> list) {
        showChart(list);

    }
}
