/*
 * Shows one partner's detail screen: a header with avatar, name and masked phone, a block of team
 * counts and amounts, and two bar charts of new merchants and money over a selectable period.
 * initData reads the partner and product identifiers from the launch extras and asks the presenter
 * for the detail and both charts. The presenter answers through showPartnerDetail, showPersonChart
 * and showMoneyChart, and the two chart callbacks share updateCharts. Click handlers reload a
 * chart with another period, open the statistics screen on a chosen page, preview the avatar or
 * dial the number kept from the detail response.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ChartMarkerView;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerDetailExpandDataBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonChartBean;
import com.evmelia.partner.tool.mvp.presenter.PartnerDetailPresenter;

import com.evmelia.partner.tool.app.view.ToastUtils;

import app.mvp.contract.ChartView;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerPartnerDetailComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.lxj.xpopup.XPopup;

import app.provider.PartnerDetailModule;

import app.util.ActivityNavigator;
import app.util.BarChartHelper;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class PartnerDetailActivity extends MyBaseActivity<PartnerDetailPresenter> implements ChartView {
    @BindView(R.id.tv_team_seven_day_btn)
    TextView tvTeamSevenDayBtn;
    @BindView(R.id.tv_team_six_month_btn)
    TextView tvTeamSixMonthBtn;
    @BindView(R.id.tv_partner_detail_merchant_current_month)
    TextView tvPartnerDetailMerchantCurrentMonth;
    @BindView(R.id.tv_partner_detail_merchant_today)
    TextView tvPartnerDetailMerchantToday;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_team_merchant_num)
    TextView tvTeamMerchantNum;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_partner_detail_register_self)
    TextView tvPartnerDetailRegisterSelf;
    @BindView(R.id.tv_partner_detail_register_team)
    TextView tvPartnerDetailRegisterTeam;
    @BindView(R.id.tv_partner_detail_money_today)
    TextView tvPartnerDetailMoneyToday;
    @BindView(R.id.tv_partner_detail_money_current_month_all)
    TextView tvPartnerDetailMoneyCurrentMonthAll;
    @BindView(R.id.tv_partner_detail_standards_today)
    TextView tvPartnerDetailStandardsToday;
    @BindView(R.id.tv_partner_detail_standards_current_month)
    TextView tvPartnerDetailStandardsCurrentMonth;
    @BindView(R.id.tv_partner_detail_team_merchant)
    TextView tvPartnerDetailTeamMerchant;
    @BindView(R.id.tv_partner_detail_team_standards)
    TextView tvPartnerDetailTeamStandards;
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.tv_discount_money_all)
    TextView tvDiscountMoneyAll;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.chart_team_money)
    BarChart chartTeamMoney;
    @BindView(R.id.chart_team_merchant)
    BarChart chartTeamMerchant;
    @BindView(R.id.sv_partner_detail)
    ScrollView svPartnerDetail;
    @BindView(R.id.giv_partner_detail_empty)
    GifImageView givPartnerDetailEmpty;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    /**
     * Values copied from the launch extras in initData and read again by the click handlers, so
     * each statistics page and chart reload targets the same partner and product.
     */
    private String avatarUrl;
    private String userName;
    private String mobileBlur;
    /**
     * Unmasked number from the detail response; it stays null until showPartnerDetail runs, and
     * the call icon dials it.
     */
    private String mobile;
    private int subPartnerId;
    private int bigPos;
    private String referKey;
    private int productId;
    private int productType;
    private String productName;
    private BarChartHelper teamMerchantChartHelper;
    private BarChartHelper teamMoneyChartHelper;
    /**
     * Backing lists for the two charts, cleared and refilled in place on every chart response so a
     * reload replaces the bars instead of appending to them.
     */
    private List<String> merchantNames = new ArrayList<>();
    private List<Double> merchantCounts = new ArrayList<>();
    private List<String> moneyDates = new ArrayList<>();
    private List<Double> moneyAmounts = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id; the bound views are only usable after that.
        return R.layout.activity_partner_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Bundle.getInt returns 0 for a missing key, so an absent productId or productType reads
        // as 0, not -1, and an absent isBigPos hides the call icon below.
        Bundle extras = getIntent().getExtras();
        userName = extras.getString("name");
        mobileBlur = extras.getString("mobileBlur");
        avatarUrl = extras.getString("icon");
        bigPos = extras.getInt("isBigPos");
        referKey = extras.getString("referKey");
        subPartnerId = extras.getInt("id");
        productId = extras.getInt("productId");
        productType = extras.getInt("productType");
        productName = extras.getString("productName");
        // The product suffix is added unless both ids are -1; for example productId 5 with
        // productType -1 gives the title 伙伴详情 followed by "-" and the product name.
        setTitle("伙伴详情" + ((productId != -1 || productType != -1) ? "-" + productName : ""));
        // TextUtils.isEmpty treats null and "" alike, so the refer key is shown whenever no masked
        // mobile was passed.
        tvUserInfo.setText(userName + " | " + (TextUtils.isEmpty(mobileBlur) ? referKey : mobileBlur));
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(avatarUrl).imageView(ivUserHead).isCircle(true).placeholder(R.mipmap.img_user_account_pictures).errorPic(R.mipmap.img_user_account_pictures).build());
        if (bigPos == 0)
            ivCall.setVisibility(View.GONE);

        // Legends are turned off and the empty-data text blanked before any load starts, because
        // the chart callbacks may arrive as soon as the presenter replies.
        chartTeamMoney.getLegend().setEnabled(false);
        teamMerchantChartHelper = new BarChartHelper(this);
        chartTeamMerchant.getLegend().setEnabled(false);
        teamMoneyChartHelper = new BarChartHelper(this);
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");
        // Three independent requests; the trailing 0 selects the same period that the seven-day
        // buttons send, matching their initial selected styling.
        mPresenter.loadPartnerDetail(productId, subPartnerId, productType);
        mPresenter.loadPersonChart(subPartnerId, productId, productType, 0);
        mPresenter.loadPartnerMoneyChart(subPartnerId, productId, productType, 0);
        try {
            // The animated empty placeholder stays on screen until showPartnerDetail hides it; a
            // failed load is only printed, leaving the view without a drawable.
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.partner_detail_empty);
            gifDrawable.setLoopCount(0); //0表示循环播放
            givPartnerDetailEmpty.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPartnerDetail(PartnerDetailBean partnerDetailBean, PartnerDetailExpandDataBean partnerDetailExpandDataBean) {
        // Switches from the placeholder to the scroll view, so the detail block only appears once
        // a response has arrived.
        mobile = partnerDetailBean.getMobile();
        svPartnerDetail.setVisibility(View.VISIBLE);
        givPartnerDetailEmpty.setVisibility(View.GONE);
        // Counts are turned into text by appending an empty string, which avoids setText(int)
        // treating the number as a string resource id.
        tvPartnerDetailRegisterSelf.setText(partnerDetailExpandDataBean.getDirectlyTeamPartnerCount() + "");
        tvPartnerDetailRegisterTeam.setText(partnerDetailExpandDataBean.getAllTeamPartnerCount() + "");
        // Amounts go through CommonUtil.formatAmount; the lower block then appends 户 or 元 units,
        // the top summary shows bare numbers.
        tvPartnerDetailMoneyToday.setText(CommonUtil.formatAmount(partnerDetailBean.getCurrentDayTotalAmount()));
        tvPartnerDetailMoneyCurrentMonthAll.setText(CommonUtil.formatAmount(partnerDetailBean.getCurrentMonthTeamTotalAmount()));
        tvPartnerDetailMerchantToday.setText(partnerDetailBean.getCurrentDayNeoMerchantNum() + "");
        tvPartnerDetailMerchantCurrentMonth.setText(partnerDetailBean.getCurrentMonthTeamNeoMerchantNum() + "");
        tvPartnerDetailStandardsToday.setText(partnerDetailExpandDataBean.getTodayMerchantReachNum() + "");
        tvPartnerDetailStandardsCurrentMonth.setText(partnerDetailExpandDataBean.getMonthMerchantReachNum() + "");
        tvPartnerDetailTeamMerchant.setText(partnerDetailExpandDataBean.getAllMerchantActiveNum() + "");
        tvPartnerDetailTeamStandards.setText(partnerDetailExpandDataBean.getAllMerchantReachNum() + "");
        tvTeamMerchantNum.setText(partnerDetailBean.getTeamMerchantNum() + "户");
        tvT0Money.setText(CommonUtil.formatAmount(partnerDetailBean.getTeamT0Amount()) + "元");
        tvT1Money.setText(CommonUtil.formatAmount(partnerDetailBean.getTeamT1Amount()) + "元");
        tvOtherMoney.setText(CommonUtil.formatAmount(partnerDetailBean.getTeamOtherAmount()) + "元");
        tvDiscountMoneyAll.setText(CommonUtil.formatAmount(partnerDetailBean.getTeamTotalAmount()) + "元");
        // Keeps only the text before the first space, so a "date time" value shows just its date
        // part; a value without a space is shown whole.
        tvRegisterTime.setText("注册时间：" + partnerDetailBean.getCreateTime().split(" ")[0]);
    }

    /**
     * url may be a String link or an Integer drawable id; the viewer animates from ivImageview and
     * loads through GlideImageLoader.
     */
    private void previewImage(Object url, ImageView ivImageview) {
        new XPopup.Builder(this).asImageViewer(ivImageview, url, false, -1, -1, -1, false, new GlideImageLoader()).show();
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
        // The message is passed both to ToastUtils and to the base activity's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the application component and a PartnerDetailModule
        // given this activity as the view, then injects into this activity.
        DaggerPartnerDetailComponent
                .builder()
                .component(appComponent)
                .module(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each chart callback passes null for the other list, so updateCharts redraws only the chart
     * whose data arrived.
     */
    @Override
    public void showPersonChart(List<PersonChartBean> personChartBeans) {
        updateCharts(null, personChartBeans);
    }

    @Override
    public void showMoneyChart(List<MoneyChartBean> moneyChartBeans) {
        updateCharts(moneyChartBeans, null);
    }

    /**
     * A null or empty list leaves that chart as it was, so an empty reply keeps the previous
     * period's bars on screen. For each entry index i the bar label, bar value and marker text
     * come from the same bean, keeping the marker list aligned with the bars the marker is tied
     * to.
     */
    private void updateCharts(List<MoneyChartBean> moneyChartBeans, List<PersonChartBean> personChartBeans) {
        if (personChartBeans != null && personChartBeans.size() != 0) {
            merchantNames.clear();
            merchantCounts.clear();
            // Clearing the chart before feeding the helper drops the old data set, so the helper
            // builds a fresh one from the refilled lists.
            chartTeamMerchant.clear();
            List<MarkerValueBean> markerValueBeans = new ArrayList();
            for (int i = 0; i < personChartBeans.size(); i++) {
                merchantNames.add(personChartBeans.get(i).getDate());
                merchantCounts.add((double) personChartBeans.get(i).getNeoMerchantNum());
                MarkerValueBean markerValueBean = new MarkerValueBean();
                // The marker shows the date reformatted with the MM月dd日 pattern while the axis
                // label keeps the raw date string.
                markerValueBean.setxValue(CommonUtil.formatDate(personChartBeans.get(i).getDate(), "MM月dd日"));
                markerValueBean.setyValue(personChartBeans.get(i).getNeoMerchantNum() + "户");
                markerValueBeans.add(markerValueBean);
            }
            // Labels and values must be set before setupSingleChart and updateSingleData, which
            // read them to configure and fill the chart.
            teamMerchantChartHelper.setLabels(merchantNames);
            teamMerchantChartHelper.setValues2(merchantCounts);
            teamMerchantChartHelper.setupSingleChart(chartTeamMerchant);
            teamMerchantChartHelper.updateSingleData();
            // Replays the horizontal build-up animation over 1000 ms on every refresh.
            chartTeamMerchant.animateX(1000);
            // A new marker is created per refresh because it holds this refresh's marker texts.
            ChartMarkerView chartMarkerView = new ChartMarkerView(this, markerValueBeans);
            chartMarkerView.setChartView(chartTeamMerchant);
            chartTeamMerchant.setMarker(chartMarkerView);
        }
        if (moneyChartBeans != null && moneyChartBeans.size() != 0) {
            moneyDates.clear();
            moneyAmounts.clear();
            chartTeamMoney.clear();
            List<MarkerValueBean> markerValueBeans = new ArrayList();
            for (int i = 0; i < moneyChartBeans.size(); i++) {
                moneyDates.add(moneyChartBeans.get(i).getDate());
                // The bar height and the marker text are derived from the same total by two
                // CommonUtil conversions, one numeric for the bar and one string that the marker
                // suffixes with 万元.
                moneyAmounts.add(CommonUtil.formatWanAsDouble(moneyChartBeans.get(i).getTotalAmount()));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue(CommonUtil.formatDate(moneyChartBeans.get(i).getDate(), "MM月dd日"));
                markerValueBean.setyValue(CommonUtil.formatWanAsString(moneyChartBeans.get(i).getTotalAmount()) + "万元");
                markerValueBeans.add(markerValueBean);
            }
            teamMoneyChartHelper.setLabels(moneyDates);
            teamMoneyChartHelper.setValues2(moneyAmounts);
            teamMoneyChartHelper.setupSingleChart(chartTeamMoney);
            teamMoneyChartHelper.updateSingleData();
            chartTeamMoney.animateX(1000);
            ChartMarkerView chartMarkerView = new ChartMarkerView(this, markerValueBeans);
            chartMarkerView.setChartView(chartTeamMoney);
            chartTeamMoney.setMarker(chartMarkerView);
        }
    }

    /**
     * Image loader handed to the XPopup viewer; it is an inner class so the viewer can load both
     * remote avatars and local drawables.
     */
    class GlideImageLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int n, @NonNull Object data, @NonNull ImageView imageView) {
            // override(SIZE_ORIGINAL) makes Glide decode the image at its full size rather than
            // the view's size, so zooming in the viewer stays sharp.
            Glide.with(imageView).load(data)
                    .apply(new RequestOptions()
                            .override(SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object data) {
            // Returns null, so the viewer is given no image file for this data.
            return null;
        }
    }

    /**
     * One handler for every clickable area; the view id picks the action.
     */
    @OnClick({R.id.iv_call, R.id.iv_user_head, R.id.ll_partner_detail_merchant_root, R.id.ll_partner_detail_trade_root,
            R.id.ll_partner_detail_standards_root, R.id.tv_money_seven_day_btn, R.id.tv_money_six_month_btn,
            R.id.tv_team_seven_day_btn, R.id.tv_team_six_month_btn})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_user_head:
                // With no avatar url the preview falls back to the same default picture used as
                // placeholder and error image in initData.
                previewImage(avatarUrl.equals("") ? R.mipmap.img_user_account_pictures : avatarUrl, ivUserHead);
                break;
            case R.id.iv_call:
                // Uses the number saved by showPartnerDetail; if the detail has not loaded yet
                // mobile is still null.
                PhoneUtils.dial(mobile);
                break;
            case R.id.ll_partner_detail_merchant_root:
                bundle = new Bundle();
                // Opens the statistics screen on page 0; the trade and standards areas below use
                // pages 1 and 3 with the same partner and product ids.
                bundle.putInt("choicePage", 0);
                bundle.putInt("subPartnerId", subPartnerId);
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                ActivityNavigator.startActivity(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.ll_partner_detail_trade_root:
                bundle = new Bundle();
                bundle.putInt("choicePage", 1);
                bundle.putInt("subPartnerId", subPartnerId);
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                ActivityNavigator.startActivity(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.ll_partner_detail_standards_root:
                bundle = new Bundle();
                bundle.putInt("choicePage", 3);
                bundle.putInt("subPartnerId", subPartnerId);
                bundle.putInt("productId", productId);
                bundle.putInt("productType", productType);
                ActivityNavigator.startActivity(TransactionMerchantStatisticalActivity.class, bundle);
                break;
            case R.id.tv_money_seven_day_btn:
                // The seven-day button requests period 0 and the six-month button period 1; the
                // chosen button gets white text and its left or right selected background, the
                // other gets theme-coloured text and a fully transparent background.
                mPresenter.loadPartnerMoneyChart(subPartnerId, productId, productType, 0);
                // Styling changes right away, before the reload answers, so the selection shows
                // even if that reply is empty and the chart keeps its old bars.
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMoneySevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvMoneySixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                break;
            case R.id.tv_money_six_month_btn:
                mPresenter.loadPartnerMoneyChart(subPartnerId, productId, productType, 1);
                tvMoneySevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvMoneySevenDayBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                tvMoneySixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMoneySixMonthBtn.setBackgroundResource(R.drawable.chart_selector_right_sel);
                break;
            case R.id.tv_team_seven_day_btn:
                // The team chart toggles follow the same pattern as the money toggles, driving
                // loadPersonChart instead.
                mPresenter.loadPersonChart(subPartnerId, productId, productType, 0);
                tvTeamSevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvTeamSevenDayBtn.setBackgroundResource(R.drawable.chart_selector_left_sel);
                tvTeamSixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvTeamSixMonthBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                break;
            case R.id.tv_team_six_month_btn:
                mPresenter.loadPersonChart(subPartnerId, productId, productType, 1);
                tvTeamSevenDayBtn.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvTeamSevenDayBtn.setBackgroundColor(Color.argb(0, 0, 0, 0));
                tvTeamSixMonthBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvTeamSixMonthBtn.setBackgroundResource(R.drawable.chart_selector_right_sel);
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

}
