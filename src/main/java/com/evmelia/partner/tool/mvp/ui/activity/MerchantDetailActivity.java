/*
 * Shows one merchant's details under a product. On start it reads the merchant id and product info
 * from the launching Intent extras, sets the title and asks the presenter for transaction chart
 * data. Each onResume asks for the merchant summary. The presenter answers through the
 * MerchantView callbacks, which fill the amounts, remark, open date, product-move row and transfer
 * link, or swap in an empty-state message. Clicks go through onViewClicked, which either reloads
 * data or opens another screen with a Bundle carrying the same id, productId, productName and
 * productType keys. Fields such as moveProductFlag, oldProductId, mobile and remark are set by
 * showMerchantInit and read later by the click handler.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.evmelia.partner.tool.mvp.model.entity.TransferBean;
import com.evmelia.partner.tool.mvp.presenter.MerchantDetailPresenter;

import app.di.DaggerMerchantDetailComponent;

import app.mvp.contract.MerchantView;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

import pl.droidsonroids.gif.GifImageView;

import app.util.ActivityNavigator;
import app.util.BarChartHelper;
import app.util.ClickThrottle;
import app.util.CommonUtil;
import app.util.NoticeNavigator;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailActivity extends MyBaseActivity<MerchantDetailPresenter> implements MerchantView {
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_discount_money_all)
    TextView tvDiscountAllMoney;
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
    @BindView(R.id.tv_merchant_empty_info)
    TextView tvMerchantEmptyInfo;
    @BindView(R.id.ll_merchant_detail_info_call)
    LinearLayout llMerchantDetailInfoCall;
    @BindView(R.id.ll_merchant_detail_container)
    LinearLayout llMerchantDetailContainer;
    @BindView(R.id.ll_merchant_detail_change_product)
    LinearLayout llMerchantDetailChangeProduct;
    @BindView(R.id.tv_merchant_detail_change_product_name)
    TextView tvMerchantDetailChangeProductName;
    @BindView(R.id.tv_merchant_detail_change_product_des)
    TextView tvMerchantDetailChangeProductDes;
    @BindView(R.id.giv_merchant_detail_empty)
    GifImageView givMerchantDetailEmpty;
    @BindView(R.id.et_merchant_detail_remark)
    EditText etMerchantDetailRemark;
    @BindView(R.id.btn_merchant_detail_remark)
    TextView btnMerchantDetailRemark;
    @BindView(R.id.tv_merchant_detail_transfer)
    TextView tvMerchantDetailTransfer;

    /**
     * Comes from the "id" extra and can be replaced by onActivityResult. It is sent with every
     * presenter request and passed on as "id" to child screens.
     */
    private int merchantId;
    private int productId;
    private int productType;
    /**
     * 0 selects the seven-day range and 1 the six-month range. It starts at 0, so the first chart
     * request matches the seven-day toggle.
     */
    private int dateRange = 0;
    private String productName;
    private String mobile;
    /**
     * Kept as Integer so null stays distinct from any id. Null means the product can still be
     * changed; a value means the merchant has already moved, and the row opens
     * OldMerchantDetailActivity instead.
     */
    private Integer oldProductId;
    private String merchantName;
    /**
     * Set from the summary. Only 1 shows the product row and lets its click do anything.
     */
    private int moveProductFlag;
    /**
     * True while the remark field is editable and the button reads as the save action; flipped on
     * every remark button click.
     */
    private boolean remarkEditing = false;
    /**
     * Last remark known to be saved, trimmed. The remark click compares the field against it to
     * decide whether to submit.
     */
    private String remark;
    private BarChartHelper chartHelper;
    /**
     * Reused by every render: renderChart clears both lists before refilling them and handing them
     * to chartHelper.
     */
    private List<String> dateLabels = new ArrayList<>();
    private List<Double> amounts = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        Bundle bundle = getIntent().getExtras();
        merchantId = bundle.getInt("id");
        productId = bundle.getInt("productId");
        productType = bundle.getInt("productType");
        productName = bundle.getString("productName");
        // A missing or empty "productName" extra falls back to a lookup by productId, so the title
        // always has a product part.
        if (TextUtils.isEmpty(productName)) {
            productName = NoticeNavigator.getProductName(productId);
        }
        setTitle("商户详情 - " + productName);
        // The first chart request uses dateRange 0. The merchant summary is not requested here
        // because onResume, which runs next, requests it.
        mPresenter.loadMoneyChart(productId, merchantId, dateRange);
        initChart();
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        chartTeamMoney.getLegend().setEnabled(false);
        // Created here and read only by renderChart.
        chartHelper = new BarChartHelper(this);
        // An empty no-data text keeps the chart blank instead of showing a placeholder until data
        // arrives.
        chartTeamMoney.setNoDataText("");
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

    @Override
    @SuppressLint("SetTextI18n")
    public void showMerchantInit(MerchantInitBean merchantInitBean) {
        // Shows the detail and info blocks and hides the empty animation; showMerchantMessage does
        // the reverse for the info block.
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.VISIBLE);
        SpanUtils spanUtils = new SpanUtils();
        String s = CommonUtil.formatAmount(merchantInitBean.getCurrentMonthTotalAmount());
        // Splits the formatted amount at the decimal point. For example "1234.56" shows "1234",
        // then ".56元" at 14dp, because setFontSize applies to the last appended part. Text without
        // a point leaves tvAllMoney unchanged.
        if (!TextUtils.isEmpty(s) && s.contains(".")) {
            String[] split = s.split("\\.");
            tvAllMoney.setText(spanUtils.append(split[0]).append("." + split[1] + "元").setFontSize(14, true).create());
        }
        // The count is shown with the "笔" suffix, and only that suffix is sized at 14dp.
        tvT0Num.setText(new SpanUtils().append("" + merchantInitBean.getCurrentMonthTotalNum()).append("笔").setFontSize(14, true).create());
        tvT0Money.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getT0Amount())) + "元");
        tvT1Money.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getT1Amount())) + "元");
        tvOtherMoney.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getOtherAmount())) + "元");
        tvDiscountAllMoney.setText(CommonUtil.formatAmount(Double.valueOf(merchantInitBean.getTotalAmount())) + "元");
        etMerchantDetailRemark.setText(merchantInitBean.getRemark());
        merchantName = merchantInitBean.getName();
        // Keeps only the part of the creation time before the first space.
        tvOpenTime.setText("开户日期：" + merchantInitBean.getCreateTime().split(" ")[0]);
        // An empty name shows just the masked mobile; otherwise the name is followed by the masked
        // mobile in brackets.
        tvUserInfo.setText(merchantName.equals("") ? merchantInitBean.getMobileBlur()
                : merchantName + "(" + merchantInitBean.getMobileBlur() + ")");
        remark = merchantInitBean.getRemark();
        mobile = merchantInitBean.getMobile();
        // A mobile containing '*' hides the call row. Otherwise its visibility is left as it was.
        if (mobile.contains("*")) {
            llMerchantDetailInfoCall.setVisibility(View.GONE);
        }
        moveProductFlag = merchantInitBean.getIsMoveProduct();
        oldProductId = merchantInitBean.getOldProductId();
        // The same two values chosen here also pick the target screen in onViewClicked, so the row
        // text and the click destination stay in step.
        if (moveProductFlag == 1) {
            llMerchantDetailChangeProduct.setVisibility(View.VISIBLE);
            if (oldProductId == null) {
                tvMerchantDetailChangeProductName.setText(merchantInitBean.getProductName());
                tvMerchantDetailChangeProductDes.setText("支持产品线变更");
            } else {
                tvMerchantDetailChangeProductName.setText("当前商户已转移到"
                        + merchantInitBean.getProductName() + "，去查看");
                tvMerchantDetailChangeProductDes.setText("");
            }
        } else {
            llMerchantDetailChangeProduct.setVisibility(View.GONE);
        }

        // Only a flag of 1 shows the transfer link; any other value hides it.
        if (merchantInitBean.getSameNameMerchantMoveFlag() == 1) {
            tvMerchantDetailTransfer.setVisibility(View.VISIBLE);
        } else {
            tvMerchantDetailTransfer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMerchantMessage(String message) {
        // Empty state: hides the info block and shows the message in its place.
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.GONE);
        llMerchantEmptyContainer.setVisibility(View.VISIBLE);
        tvMerchantEmptyInfo.setText(message);
    }

    @Override
    public void showMerchantEmpty() {
        // Records the trimmed field text as the saved remark, so the next comparison in
        // onViewClicked treats it as unchanged.
        showMessage("编辑成功");
        remark = CommonUtil.getTextTrimmed(etMerchantDetailRemark);
    }

    @Override
    public void showTransferResult(TransferBean transferBean) {
        // The screen opens only once the presenter returns transfer data. The bean travels as
        // Serializable next to the product id and name.
        Bundle bundle = new Bundle();
        bundle.putSerializable("transferBean", transferBean);
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startActivity(TransferMerchantActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result carrying the id of the merchant to load
        if (resultCode == 4762) {
            // A missing extra gives -1, which is passed on unchanged. merchantId takes the
            // returned id, so the onResume that follows loads the same merchant.
            merchantId = data.getIntExtra("id", -1);
            mPresenter.loadMerchantInit(productId, merchantId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after child screens close, so the summary
        // is refetched each time.
        mPresenter.loadMerchantInit(productId, merchantId);
    }

    @OnClick({R.id.tv_money_six_month_btn,
            R.id.tv_money_seven_day_btn,
            R.id.ll_merchant_detail_change_product,
            R.id.ll_real_time,
            R.id.btn_merchant_detail_remark,
            R.id.tv_merchant_detail_transfer,
            R.id.iv_call})
    public void onViewClicked(View view) {
        ClickThrottle.shouldThrottle(view.getId(), this);
        switch (view.getId()) {
            case R.id.tv_money_six_month_btn:
                // Six-month selected: swaps the highlight styles, sets dateRange to 1 and reloads
                // the chart for that range.
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvMoneySevenDayBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMoneySixMonthBtn.setBackgroundResource(R.drawable.chart_selector_right_sel);
                dateRange = 1;
                mPresenter.loadMoneyChart(productId, merchantId, dateRange);
                break;

            case R.id.tv_money_seven_day_btn:
                // Mirror of the six-month case: highlights the seven-day button, sets dateRange to
                // 0 and reloads.
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMoneySevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvMoneySixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                dateRange = 0;
                mPresenter.loadMoneyChart(productId, merchantId, dateRange);
                break;

            case R.id.ll_merchant_detail_change_product:
                // Does nothing unless the last summary enabled product moving.
                if (moveProductFlag == 1) {
                    if (oldProductId == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", merchantId);
                        bundle.putString("productName", productName);
                        bundle.putInt("productId", productId);
                        bundle.putInt("productType", productType);
                        ActivityNavigator.startActivity(ChangeProductActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", merchantId);
                        bundle.putString("productName", productName);
                        bundle.putInt("productId", productId);
                        bundle.putInt("productType", productType);
                        ActivityNavigator.startActivity(OldMerchantDetailActivity.class, bundle);
                    }
                }
                break;
            // Opens the real-time trade screen with the same four extras as the product screens.
            case R.id.ll_real_time:
                Bundle rtt = new Bundle();
                rtt.putInt("id", merchantId);
                rtt.putString("productName", productName);
                rtt.putInt("productId", productId);
                rtt.putInt("productType", productType);
                ActivityNavigator.startActivity(RealTimeTradeActivity.class, rtt);
                break;
            case R.id.btn_merchant_detail_remark:
                //点击保存备注，先判断与之前的备注是否有改变
                if (remarkEditing) {
                    btnMerchantDetailRemark.setText("编辑备注");
                    etMerchantDetailRemark.setEnabled(false);
                    KeyboardUtils.hideSoftInput(etMerchantDetailRemark);
                } else {
                    //获取焦点
                    btnMerchantDetailRemark.setText("保存备注");
                    etMerchantDetailRemark.setEnabled(true);
                    etMerchantDetailRemark.setFocusable(true);
                    etMerchantDetailRemark.setFocusableInTouchMode(true);
                    etMerchantDetailRemark.requestFocus();
                    etMerchantDetailRemark.findFocus();
                    KeyboardUtils.showSoftInput(etMerchantDetailRemark);
                }
                // Flips the state, then submits only when the trimmed text differs from the saved
                // remark. Example: the saved remark is "a"; opening edit mode finds "a", so
                // nothing is sent; typing "b" and saving sends "b". Because remark is updated
                // before the submit, another click with "b" sends nothing.
                remarkEditing = !remarkEditing;
                if (!CommonUtil.getTextTrimmed(etMerchantDetailRemark).equals(remark)) {
                    remark = CommonUtil.getTextTrimmed(etMerchantDetailRemark);
                    mPresenter.submitMerchantUpdate(merchantId, remark);
                }
                break;
            case R.id.tv_merchant_detail_transfer:
                // Only requests the transfer data; navigation happens in showTransferResult.
                mPresenter.loadTransfer(merchantId);
                break;
            case R.id.iv_call:
                // Dials the unmasked mobile taken from the last summary.
                PhoneUtils.dial(mobile);
                break;
            default:
        }
    }

    @Override
    public void showMoneyChart(List<MoneyChartBean> moneyChartBeans) {
        renderChart(moneyChartBeans);
    }

    /**
     * 交易统计图表
     */
    private void renderChart(List<MoneyChartBean> moneyChartBeans) {
        // Null or empty data returns early and leaves the current chart as it is.
        if (moneyChartBeans == null || moneyChartBeans.size() == 0) {
            return;
        }
        dateLabels.clear();
        amounts.clear();
        // Clears the previous bars so a range switch does not mix old and new data.
        chartTeamMoney.clear();
        List<MarkerValueBean> xValues = new ArrayList<>();
        // Each entry adds one label, one bar value and one marker text at the same index, so the
        // marker for bar i describes entry i.
        for (int i = 0; i < moneyChartBeans.size(); i++) {
            dateLabels.add(moneyChartBeans.get(i).getDate());
            amounts.add(CommonUtil.formatWanAsDouble(Double.valueOf(moneyChartBeans.get(i).getTotalAmount())));
            MarkerValueBean xValue = new MarkerValueBean();
            xValue.setxValue("时间:" + moneyChartBeans.get(i).getDate());
            // The marker shows the same converted amount as the bar, followed by "w".
            xValue.setyValue("交易额:" + CommonUtil.formatWanAsDouble(moneyChartBeans.get(i).getTotalAmount()) + "w");
            xValues.add(xValue);
        }
        // Labels and values must be set before setupSingleChart and updateSingleData read them.
        chartHelper.setLabels(dateLabels);
        chartHelper.setValues2(amounts);
        chartHelper.setupSingleChart(chartTeamMoney);
        chartHelper.updateSingleData();
        chartTeamMoney.animateX(1000);
        // A new marker is built on each render from this render's texts and attached to the chart.
        MarkerView marker = new ChartMarkerView(this, xValues);
        marker.setChartView(chartTeamMoney);
        chartTeamMoney.setMarker(marker);
    }
}
