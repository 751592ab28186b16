package com.evmelia.partner.tool.mvp.ui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import app.di.HomeFragmentComponentImpl;
import event.BusEvent;
import event.ProductListEvent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import app.mvp.contract.HomeView;
import app.provider.HomeModule;
import app.util.ActivityNavigator;
import app.util.BarChartHelper;
import app.util.CommonUtil;
import util.EventBusHelper;
import app.util.MiniAppManager;
import app.util.NoticeNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.AnimatorPlayer;
import com.evmelia.partner.tool.app.view.BannerClickHandler;
import com.evmelia.partner.tool.app.view.ChartMarkerView;
import com.evmelia.partner.tool.app.view.ImageUtils;
import com.evmelia.partner.tool.app.view.Techniques;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabAmountBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabIncomeBean;
import com.evmelia.partner.tool.mvp.model.entity.HomeTabMerchantBean;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;
import com.evmelia.partner.tool.mvp.presenter.HomePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.InviteActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyMachineActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyMerchantListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyPartnerActivity;
import com.evmelia.partner.tool.mvp.ui.activity.NoticeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ShopActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 首页
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView, View.OnClickListener {

    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.tv_home_message_content)
    TextView tvHomeMessageContent;
    @BindView(R.id.chart_home_show)
    BarChart chartHomeShow;
    @BindView(R.id.tv_home_show_title)
    TextView tvHomeShowTitle;
    @BindView(R.id.tv_home_show_content)
    TextView tvHomeShowContent;
    private List<BannerBean> bannerList = new ArrayList<>();

    @BindView(R.id.tv_chart_unit)
    TextView tvChartUnit;
    @BindView(R.id.tv_tab_home_1)
    TextView tvTabHome1;
    @BindView(R.id.tv_tab_home_2)
    TextView tvTabHome2;
    @BindView(R.id.tv_tab_home_3)
    TextView tvTabHome3;
    @BindView(R.id.view_tab_home_1)
    View viewTabHome1;
    @BindView(R.id.view_tab_home_2)
    View viewTabHome2;
    @BindView(R.id.view_tab_home_3)
    View viewTabHome3;

    @BindView(R.id.rl_machine_message_tip)
    RelativeLayout rlMachineMessageTip;
    @BindView(R.id.tv_machine_message_tip_num)
    TextView tvMachineMessageTipNum;

    long lastTime = 0;
    /**
     * 标识是否登录后刷新
     */
    boolean loginRefresh;
    long bannerLoadTime = 0;
    /**
     * 20 * 1000 ms = 20 seconds between banner reloads when the fragment is re-shown.
     */
    long refreshInterval = 20 * 1000;
    boolean isFirstLoad = true;
    private int machineCount = 0;
    //弹出框
    DialogPlus advDialog;
    DialogPlus notIdentifyDialog;
    DialogPlus notificationDialog;
    BannerBean advBean;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeFragmentComponentImpl
                .builder()
                .initialize(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {

        ToastUtils.show(message);
        showToastMessage(message);
    }

    @SuppressLint("SetTextI18n")
    private void loadMessageCount() {

        mPresenter.loadUnreadMessageCount();
    }


    private static void onEmptyDialogClick(DialogPlus dialog, View view) {
    }

    //初始化富文本工具
    private void initSpanUtils() {
        new SpanUtils();
    }

    BarChartHelper chartHelper;

    private void initChart() {
        //初始化柱状图工具
        chartHelper = new BarChartHelper(getActivity());
        //配置图表样式
        chartHomeShow.setNoDataText("");
        chartHomeShow.getLegend().setEnabled(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters. Dialogs and chartHelper must exist before refreshData starts requests,
        // because showHomeBanner uses advDialog and the showHome* chart methods use chartHelper.
        initDialogs();
        initChart();
        refreshData();
        if (UserEntity.isIdentify()) {//身份证通过直接请求共享可是产品列表
            // The shared product list is only requested for identified users. Others get it later
            // via showHomeUser or hideIdentifyDialog.
            mPresenter.loadCommonProducts();
        }
        startPulseAnimation();
    }

    private void startPulseAnimation() {
        AnimatorPlayer.with(Techniques.Pulse)
                .setDuration(1000)
                .setRepeat(-1)
                .setPivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .playOn(rlMachineMessageTip);
    }

    private int tabIndex = 0;

    private List<String> dateList = new ArrayList<>();
    private List<Double> valueList = new ArrayList<>();

    //切换tab
    private void switchTab(int position) {
        // The index is stored before the request so that refreshData and refreshAll later reload
        // the same tab. A position outside 0–2 changes no label but still loads that index.
        tabIndex = position;
        switch (position) {
            case 0:
                // Units must match the plotted values. Tab 0 is charted in 万元 (amounts divided by
                // 10000), tab 1 as plain counts, tab 2 in 元.
                tvChartUnit.setText("万元");
                updateTabState(true, tvTabHome1, viewTabHome1);
                updateTabState(false, tvTabHome2, viewTabHome2);
                updateTabState(false, tvTabHome3, viewTabHome3);
                tvHomeShowTitle.setText("本月团队累计交易量");
                break;
            case 1:
                tvChartUnit.setText("户");
                updateTabState(false, tvTabHome1, viewTabHome1);
                updateTabState(true, tvTabHome2, viewTabHome2);
                updateTabState(false, tvTabHome3, viewTabHome3);
                tvHomeShowTitle.setText("本月团队新增商户数量");
                break;
            case 2:
                tvChartUnit.setText("元");
                updateTabState(false, tvTabHome1, viewTabHome1);
                updateTabState(false, tvTabHome2, viewTabHome2);
                updateTabState(true, tvTabHome3, viewTabHome3);
                tvHomeShowTitle.setText("本月总收益");

                break;
        }
        mPresenter.loadHomeTab(tabIndex);
    }

    private void updateTabState(boolean selected, TextView text, View line) {
        if (selected) {
            text.setTextColor(Color.parseColor("#C40C24"));
            line.setVisibility(View.VISIBLE);
        } else {
            text.setTextColor(Color.parseColor("#999999"));
            line.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_home_merchant_manage, R.id.ll_home_team_manage, R.id.ll_home_machine_manage, R.id.ll_home_product_detail, R.id.ll_home_invite, R.id.fl_home_message_container, R.id.ll_home_poster, R.id.ll_home_machine_exchange, R.id.ll_home_shop, R.id.ll_home_fc_bonus, R.id.ll_home_db_bonus})
    public void onHeaderFooterViewClick(View view) {
        // Every button here, and onClick, passes this login-then-identity gate before the switch.
        // Login is checked first, so an unidentified guest goes to login.
        if (!UserEntity.isLogin()) {
            ActivityNavigator.start(LoginActivity.class);
            return;
        }
        if (!UserEntity.isIdentify()) {
            ActivityNavigator.start(IdentifyIdCardActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_home_product_detail:
                ActivityNavigator.open(WalletIncomeListActivity.class);
                break;
            case R.id.ll_home_shop:
                ActivityNavigator.open(ShopActivity.class);
                break;
            case R.id.ll_home_db_bonus:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.start(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.start(IdentifyIdCardActivity.class);
                    return;
                }
                WebActivity.navigation(getActivity(), "https://partner-h5.example/h5/standard.html", "礼包奖励");
                break;
            case R.id.ll_home_fc_bonus:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.start(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.start(IdentifyIdCardActivity.class);
                    return;
                }
                // 跳转小程序奖励页
                MiniAppManager.checkUpdateAndLaunch(getActivity(), "pages/reward/reward");
                break;
            case R.id.ll_home_invite:
                ActivityNavigator.start(InviteActivity.class);
                break;
            case R.id.ll_home_machine_manage:
                // A nonzero machineCount goes straight to the record screen with recordType 1,
                // without checking the product list.
                if (machineCount != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recordType", 1);
                    ActivityNavigator.openWithBundle(MachineDeliverRecycleRecordActivity.class, bundle);
                    return;
                }
                // With no products cached, the screen is not opened. A reload is requested and the
                // user must tap again after showHomeProducts fills the list.
                if (UserEntity.getProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadCommonProducts();
                    return;
                }
                ActivityNavigator.open(MyMachineActivity.class);
                break;
            case R.id.ll_home_team_manage:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.start(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.start(IdentifyIdCardActivity.class);
                    return;
                }
                if (UserEntity.getProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadCommonProducts();
                    return;
                }
                ActivityNavigator.open(MyPartnerActivity.class);
                break;
            case R.id.ll_home_merchant_manage:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.start(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.start(IdentifyIdCardActivity.class);
                    return;
                }
                ActivityNavigator.open(MyMerchantListActivity.class);
                break;
            case R.id.ll_home_machine_exchange:
                ActivityNavigator.open(MachineExchangeActivity.class);
                break;
            case R.id.ll_home_poster:
                ActivityNavigator.open(DiscoverShareActivity.class);
                break;
            case R.id.fl_home_message_container:
                ActivityNavigator.start(NoticeListActivity.class);
                break;
        }
    }

    @OnClick({R.id.fl_tab_home_1, R.id.fl_tab_home_2, R.id.fl_tab_home_3})
    public void onHomeTabClick(View view) {
        // Tabs switch only for logged-in, identified users; otherwise the highlighted tab and
        // tabIndex stay unchanged.
        if (!UserEntity.isLogin()) {
            ActivityNavigator.start(LoginActivity.class);
            return;
        }
        if (!UserEntity.isIdentify()) {
            ActivityNavigator.start(IdentifyIdCardActivity.class);
            return;
        }

        int position = 0;
        switch (view.getId()) {
            case R.id.fl_tab_home_1:
                position = 0;
                switchTab(position);
                break;
            case R.id.fl_tab_home_2:
                position = 1;
                switchTab(position);
                break;
            case R.id.fl_tab_home_3:
                position = 2;
                switchTab(position);
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        onHeaderFooterViewClick(v);
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
    }

    @Subscriber(tag = "login_status")
    public void loginStatus(boolean status) {
        // Only a true status reloads user info. A false status does nothing here, and loginRefresh
        // stays as it was.
        if (status) {
            loginRefresh = true;
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 推送提示弹框关闭后调用
     */
    public void dismissNotificationTip() {
        // This may be called before injection has set mPresenter, so a missing presenter skips the
        // banner-group load.
        if (mPresenter != null) {
            mPresenter.loadBannerGroup();
        }
    }

    @Override
    protected void receiveEvent(BusEvent event) {
        switch (event.getTag()) {
            case "login_status":
                // Event data must be a non-null Boolean. Unboxing null into loginStatus throws
                // NullPointerException.
                loginStatus((Boolean) event.getData());
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        mPresenter.loadHomeBanners();
        mPresenter.loadHomeTab(tabIndex);
        mPresenter.loadHomeCount();
    }

    private void refreshAll() {
        mPresenter.loadHomeBanners();
        // Unlike refreshData, tab data is loaded only for logged-in, identified users. Banners
        // load for everyone.
        if (UserEntity.isLogin()) {
            if (UserEntity.isIdentify()) {
                mPresenter.loadHomeTab(tabIndex);
            } else {
                initSpanUtils();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessageCount();
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserEntity.isLogin()) {
                loadMessageCount();
                if (UserEntity.isIdentify()) {
                    mPresenter.loadHomeCount();
                }

            }
            // Banners are reloaded on unhide only if more than refreshInterval has passed since
            // the last showHomeNotice. bannerLoadTime starts at 0, so the first unhide always
            // refreshes.
            if (System.currentTimeMillis() - bannerLoadTime > refreshInterval) {
                refreshAll();
            }
        }
    }

    @Override
    public void showHomeTabIndex(int data) {
        if (data != 0) {
            tvHomeMessageContent.setText("您有" + data + "条未读消息，快来查看吧");
        } else {
            tvHomeMessageContent.setText("示例助手欢迎您！");
        }
    }

    @Override
    public void showHomeNotice(List<BannerBean> list) {
        // The timestamp is taken on every response, including an empty one. It drives the
        // 20-second throttle in onHiddenChanged.
        bannerLoadTime = System.currentTimeMillis();
        bannerList.clear();
        // The click handler below receives the incoming list, not this copy. Both hold the same
        // items in the same order as imageUrls.
        bannerList.addAll(list);
        List<String> imageUrls = new ArrayList<>();
        for (BannerBean itemData : bannerList) {
            imageUrls.add(itemData.getImage());
        }
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        });

        // An empty list returns after the loader is set but before new images, the click handler
        // and x() are applied.
        if (list.size() == 0) {
            return;
        }
        bannerHome.setImages(imageUrls);
        bannerHome.setOnBannerListener(new BannerClickHandler(list));
        bannerHome.start();
    }

    @Override
    public void showHomeUser(UserEntity data) {
        // A nonzero status rebuilds the page, fetches products for identified users and closes the
        // not-identified dialog if it is showing.
        if (data.getStatus() != 0) {
            refreshData();
            if (UserEntity.isIdentify()) {//身份证通过直接请求共享可是产品列表
                mPresenter.loadCommonProducts();
            }
            if (notIdentifyDialog != null && notIdentifyDialog.isShowing()) {
                notIdentifyDialog.dismiss();
            }
        } else {
            initSpanUtils();
        }

    }

    @Subscriber(tag = "refresh_data_home_tip")
    public void getDataTipNum(boolean data) {
        // The tip count is only requested for identified users, whatever the event's value.
        if (UserEntity.isIdentify()) {
            mPresenter.loadHomeCount();
        }
    }

    @Override
    public void showHomeCount(int count) {
        // Zero or negative hides the badge with INVISIBLE, so it keeps its layout space.
        if (count > 0) {
            rlMachineMessageTip.setVisibility(View.VISIBLE);
            // One digit uses 8dip. Two digits and "99+" use 5dip to fit the same badge.
            if (count < 10) {
                tvMachineMessageTipNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
            } else {
                tvMachineMessageTipNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 5.0f);
            }
            // Above 99 the text is capped, e.g. 150 shows "99+". Locale.ENGLISH keeps the digits
            // ASCII.
            if (count <= 99) {
                tvMachineMessageTipNum.setText(String.format(Locale.ENGLISH, "%d", count));
            } else {
                tvMachineMessageTipNum.setText(String.format(Locale.ENGLISH, "%d+", 99));
            }
        } else {
            rlMachineMessageTip.setVisibility(View.INVISIBLE);
        }
    }

    @Subscriber(tag = "hide_identify_dialog")
    public void hideIdentifyDialog(boolean isRefresh) {
        if (isRefresh) {
            if (notIdentifyDialog != null && notIdentifyDialog.isShowing()) {
                notIdentifyDialog.dismiss();
            }
            mPresenter.loadCommonProducts();
        }
    }

    @Override
    public void showHomeProducts(List<CommonProductBean> list) {
        // The list is stored before the event is built, so subscribers to
        // refresh_data_product_list read the value just stored.
        UserEntity.setProductListBeans(list);
        LogUtils.debugInfo("测试请求次数首页请求产品线列表");
        ProductListEvent productListEvent = new ProductListEvent();
        productListEvent.setProductList(UserEntity.getProductListBeans());
        BusEvent<ProductListEvent> busEvent = new BusEvent<>("refresh_data_product_list", productListEvent);
        EventBusHelper.post(busEvent);
    }

    @Override
    public void showHomeAmount(HomeTabAmountBean data) {
        setShowContentSpan(tvHomeShowContent, CommonUtil.formatMoney(data.getCurrentMonthTotalAmount()), "元");
        // dateList and valueList are fields shared by all three tabs. Without clearing, points
        // from the previous response or tab would be appended.
        dateList.clear();
        valueList.clear();
        chartHomeShow.clear();
        List<MarkerValueBean> arr = new ArrayList<>();
        for (int i = 0; i < data.getDataList().size(); i++) {
            dateList.add(data.getDataList().get(i).getDate());
            // Amounts are plotted in 万元, e.g. 25000 becomes 2.5. The marker text shows the
            // formatted 万元 value instead.
            valueList.add(data.getDataList().get(i).getAmount() / 10000.0);
            MarkerValueBean valueBean = new MarkerValueBean();
            valueBean.setxValue(CommonUtil.formatDate(data.getDataList().get(i).getDate(), "MM月dd日"));
            valueBean.setyValue(CommonUtil.formatWanAsString(data.getDataList().get(i).getAmount()) + "万元");
            arr.add(valueBean);
        }
        chartHelper.setLabels(dateList);
        chartHelper.setValues2(valueList);
        chartHelper.setupSingleChart(chartHomeShow);
        chartHelper.updateSingleData();
        chartHomeShow.animateX(1000);
        // The marker list is built in the same loop as valueList, so entry i labels bar i.
        ChartMarkerView mv = new ChartMarkerView(getActivity(), arr);
        mv.setChartView(chartHomeShow);
        chartHomeShow.setMarker(mv);
    }

    private void setShowContentSpan(TextView textView, String content, String end) {
        SpannableStringBuilder span = new SpanUtils()
                .append(content)
                .setFontSize(28, true)
                .append(end)
                .setFontSize(12, true)
                .create();
        textView.setText(span);
    }

    @Override
    public void showHomeMerchant(HomeTabMerchantBean data) {
        setShowContentSpan(tvHomeShowContent, data.getCurrentMonthMerchantNum() + "", "户");
        dateList.clear();
        valueList.clear();
        chartHomeShow.clear();
        List<MarkerValueBean> arr = new ArrayList<>();
        for (int i = 0; i < data.getDataList().size(); i++) {
            dateList.add(data.getDataList().get(i).getDate());
            // Merchant counts are plotted unscaled, matching the 户 unit set for tab 1.
            valueList.add((double) data.getDataList().get(i).getMerchantNum());
            MarkerValueBean valueBean = new MarkerValueBean();
            valueBean.setxValue(CommonUtil.formatDate(data.getDataList().get(i).getDate(), "MM月dd日"));
            valueBean.setyValue(data.getDataList().get(i).getMerchantNum() + "户");
            arr.add(valueBean);
        }
        chartHelper.setLabels(dateList);
        chartHelper.setValues2(valueList);
        chartHelper.setupSingleChart(chartHomeShow);
        chartHelper.updateSingleData();
        chartHomeShow.animateX(1000);
        ChartMarkerView mv = new ChartMarkerView(getActivity(), arr);
        mv.setChartView(chartHomeShow);
        chartHomeShow.setMarker(mv);
    }

    @Override
    public void showHomeIncome(HomeTabIncomeBean data) {
        setShowContentSpan(tvHomeShowContent, CommonUtil.formatMoney(data.getCurrentMonthIncome()), "元");
        dateList.clear();
        valueList.clear();
        chartHomeShow.clear();
        List<MarkerValueBean> arr = new ArrayList<>();
        for (int i = 0; i < data.getDataList().size(); i++) {
            dateList.add(data.getDataList().get(i).getDate());
            // Income is plotted in 元 as returned, matching the unit set for tab 2.
            valueList.add(data.getDataList().get(i).getIncomeAmount().doubleValue());
            MarkerValueBean valueBean = new MarkerValueBean();
            valueBean.setxValue(CommonUtil.formatDate(data.getDataList().get(i).getDate(), "MM月dd日"));
            valueBean.setyValue(CommonUtil.formatAmount(data.getDataList().get(i).getIncomeAmount()) + "元");
            arr.add(valueBean);
        }
        chartHelper.setLabels(dateList);
        chartHelper.setValues2(valueList);
        chartHelper.setupSingleChart(chartHomeShow);
        chartHelper.updateSingleData();
        chartHomeShow.animateX(1000);
        ChartMarkerView mv = new ChartMarkerView(getActivity(), arr);
        mv.setChartView(chartHomeShow);
        chartHomeShow.setMarker(mv);
    }

    void initDialogs() {
        // Three dialogs are built once here and reused on every show. showHomeBanner and
        // hideIdentifyDialog assume they already exist.
        notIdentifyDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.pop_not_identify_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onEmptyDialogClick(dialog, view);
                })
                .create();
        advDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onAdvDialogClick(dialog, view);
                })
                .create();
        notificationDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.pop_notification_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onNotificationDialogClick(dialog, view);
                })
                .create();
    }

    private void onNotificationDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_notification_tip_goto:
                // Both buttons close the dialog and then request the banner group, so the next
                // pop-up step runs whether or not settings were opened.
                dialog.dismiss();
                NoticeNavigator.openNotificationSettings(getActivity());
                dismissNotificationTip();
                break;
            case R.id.tv_notification_tip_close:
                dialog.dismiss();
                dismissNotificationTip();
                break;
        }
    }

    @Override
    public void showHomeBanner(List<BannerBean> bean) {
        // An empty list returns before anything is stored or shown. Only the first banner is ever
        // used as the pop-up advert.
        if (bean.size() == 0) return;
        advBean = bean.get(0);
        //判断广告弹框是否满6小时
        if (System.currentTimeMillis() - SPUtils.getInstance().getLong("sp_adv_click_time")
                < 1000 * 60 * 60 * 6 && SPUtils.getInstance().getInt("sp_adv_id") == advBean.getId()) {
            return;
        }
        // Time and id are stored when the dialog is shown, not when it is tapped. Closing it
        // without a tap still suppresses the same id for 6 hours.
        SPUtils.getInstance().put("sp_adv_click_time", System.currentTimeMillis());
        SPUtils.getInstance().put("sp_adv_id", advBean.getId());
        advDialog.show();
        ImageView imageView = (ImageView) advDialog.findViewById(R.id.iv_adv);
        // Size is measured asynchronously. The image height is set in the callback, after the
        // dialog is already on screen.
        ImageUtils.loadBitmapSize(getContext(), bean.get(0).getImage(), (width, height) -> {
            resizeAdvImage(imageView, bean, width, height);
        });
    }

    private void onAdvDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_adv:
                //处理广告跳转
                BannerClickHandler.handleBannerClick(advBean);
                advDialog.dismiss();
                break;
            case R.id.iv_close:
                advDialog.dismiss();
                break;
        }
    }

    private void resizeAdvImage(ImageView imageView, List<BannerBean> bean, int width,
                                int height) {
        // The cast requires iv_adv's parent in dialog_home_adv to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Height follows the image's aspect ratio over a width of ScreenUtils.getScreenWidth() less SizeUtils.dp2px(65.0F). If
        // that width is 1000 and the image is 750×300, the height is 1000 * 0.4 = 400.
        params.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(65.0F))
                * (Float.valueOf(height) / Float.valueOf(width)));
        imageView.setLayoutParams(params);
        // FIT_XY does not distort here, because the view's height was just sized to the image's
        // own ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(bean.get(0).getImage())
                        .imageView(imageView)
                        .build()
        );
    }

}
