/*
 * Shows a product's income by period: a total figure and a list of rows, each of which can expand
 * to show its own detail items. Two tabs set the period size. timeMode 1 queries by year with
 * "yyyy" strings, and timeMode 0 queries by month with "yyyy-MM" strings. A wheel picker chooses
 * which year or month. Each tab switch or picker confirmation resets currentTime and asks the
 * presenter for the summary, which comes back through showIncomeTotal and showIncomeDetails.
 * Tapping a row title requests that row's details, which come back through showIncomeItems.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.IncomeDetailItemBean;
import com.evmelia.partner.tool.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TransactionIncomePageAdapter;

import app.di.DaggerDataHomeIncomeDataDetailComponent;

import app.mvp.contract.IncomeDetailView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 收益详情
 */
public class DataHomeIncomeDataDetailActivity extends MyBaseActivity<DataHomeIncomeDataDetailPresenter> implements IncomeDetailView {
    @BindView(R.id.tv_month_btn)
    TextView tvMonthBtn;
    @BindView(R.id.v_month_btn_line)
    View vMonthBtnLine;
    @BindView(R.id.tv_day_btn)
    TextView tvDayBtn;
    @BindView(R.id.v_day_btn_line)
    View vDayBtnLine;
    @BindView(R.id.tv_tms_title_pre)
    TextView tvTmsTitlePre;
    @BindView(R.id.tv_tms_title_time)
    TextView tvTmsTitleTime;
    @BindView(R.id.tv_tms_title_after)
    TextView tvTmsTitleAfter;
    @BindView(R.id.tv_income_detail_title_money_txt)
    TextView tvIncomeDetailTitleMoneyTxt;
    @BindView(R.id.tv_income_detail_title_money)
    TextView tvIncomeDetailTitleMoney;
    @BindView(R.id.ll_income_detail_time_root)
    LinearLayout llIncomeDetailTimeRoot;
    @BindView(R.id.rv_income_detail)
    RecyclerView rvIncomeDetail;

    /**
     * Created in initRecyclerView, so presenter callbacks that touch it must arrive after that
     * call.
     */
    private TransactionIncomePageAdapter incomeAdapter;

    /**
     * Rebuilt from timePickerBuilder on each tab change, so the visible columns follow timeMode.
     */
    private TimePickerView timePicker; //时间选择器
    private TimePickerView.Builder timePickerBuilder;//时间选择器
    private Calendar calendar;//日期初始化

    /**
     * Starts at 1 to match the year-formatted currentTime set in initData. Each tab handler
     * changes this together with the currentTime format, so the two stay consistent.
     */
    private int timeMode = 1;//1 按年查询，0 按月查询
    private int productType;
    private int productId;
    /**
     * Handed to the adapter once; later loads clear and refill this same list instead of assigning
     * a new one.
     */
    private List<IncomeDetailBean> incomeList = new ArrayList<>();

    /**
     * Index of the row whose details were last requested, or -1 when none; showIncomeItems reads
     * it back.
     */
    private int selectedPosition = -1;

    /**
     * The period string sent with every request; its format depends on timeMode.
     */
    private String currentTime = "";

    /**
     * Column flags in year, month, day, hour, minute, second order. This set shows year and month;
     * monthPickerFlags shows only the year.
     */
    private boolean[] dayPickerFlags = {true, true, false, false, false, false};
    private boolean[] monthPickerFlags = {true, false, false, false, false, false}; // 时间选择类型

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_home_income_data_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // With no product name the title is just the base text; otherwise the name is appended
        // after a dash.
        String productName = getIntent().getStringExtra("productName");
        if (TextUtils.isEmpty(productName)) {
            setTitle("收益详情");
        } else {
            setTitle("收益详情-" + productName);
        }

        currentTime = formatYear(Calendar.getInstance().getTime());
        tvTmsTitleTime.setText(currentTime);

        calendar = Calendar.getInstance();
        // Missing extras leave both values at -1, which is still sent to the presenter as is.
        productType = getIntent().getIntExtra("productType", -1);
        productId = getIntent().getIntExtra("productId", -1);

        // The picker and adapter must exist before the first request, because the click handler
        // and the result callbacks use them.
        initTimePicker();
        initRecyclerView();

        mPresenter.getIncomeSummary(timeMode, currentTime, productType, productId);
    }

    private String formatMonth(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(date);
        return format;
    }

    private String formatYear(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * Each row title toggles expansion. Tapping the open row collapses it locally without a
     * request. Tapping any other row marks it expanded and fetches its details using that row's
     * date string and the current timeMode.
     */
    private void initRecyclerView() {
        // A layout pass that throws IndexOutOfBoundsException is logged and dropped instead of
        // crashing the screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                //try-catch捕获异常
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        rvIncomeDetail.setLayoutManager(linearLayoutManager);
        incomeAdapter = new TransactionIncomePageAdapter(R.layout.item_data_home_income_data_list, incomeList);
        // Child clicks are reported only for ids registered here, so the title container must be
        // listed for the listener to fire.
        incomeAdapter.addChildClickViewIds(R.id.rl_title_container);
        incomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_title_container) {
                selectedPosition = position;
                if (position == incomeAdapter.getExpandedPosition()) {
                    incomeAdapter.setExpandedPosition(-1);
                    adapter.notifyDataSetChanged();
                } else {
                    incomeAdapter.setExpandedPosition(selectedPosition);
                    // Expansion is set before the reply arrives; showIncomeItems sets it again
                    // from selectedPosition when the items come back.
                    mPresenter.getIncomeDetailList(timeMode, incomeList.get(selectedPosition).getDate(), productType, productId);
                }
            }
        });
        rvIncomeDetail.setAdapter(incomeAdapter);
    }

    private void initTimePicker() {
        // Upper bound of the year wheel, so no future year can be picked; setRange below supplies
        // 2021 as the lower bound.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);

        // On confirmation, the chosen date is formatted by the current timeMode ("yyyy-MM" for 0,
        // "yyyy" for 1), stored as currentTime and shown, and the summary is reloaded. The picker
        // starts with monthPickerFlags to match the initial timeMode of 1.
        timePickerBuilder = new TimePickerView.Builder(DataHomeIncomeDataDetailActivity.this, (date, v) -> {
            //选中时间回调
            if (timeMode == 0) {
                String s = formatMonth(date);
                CommonUtil.bindView(tvTmsTitleTime, s);
                currentTime = s;
            } else {
                String s = formatYear(date);
                CommonUtil.bindView(tvTmsTitleTime, s);
                currentTime = s;
            }
            mPresenter.getIncomeSummary(timeMode, currentTime, productType, productId);
        }).setType(monthPickerFlags) //设置时间选择器的显示类型（年月日时分秒的显示与否）
                .setLabel("年", "月", "日", "", "", "") //设置【年】【月】【日】【时】【分】【秒】对应的后缀
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRange(2021, maxYear)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认") //确定按钮文字
                .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .setCancelText("取消") //取消按钮文字
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setTitleBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0);

        // This first build is the one shown until a tab is tapped.
        timePicker = timePickerBuilder.build();
    }

    /**
     * Each tab handler resets the period to the current year or month, restyles both tabs,
     * rebuilds the picker with the matching columns and reloads the summary. The time root only
     * opens the picker.
     */
    @OnClick({R.id.tv_month_btn,
            R.id.tv_day_btn,
            R.id.ll_tms_title_pre,
            R.id.rl_tms_title_time_root,
            R.id.ll_tms_title_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month_btn:
                tvIncomeDetailTitleMoneyTxt.setText("累计收益(元)");
                tvDayBtn.setTextColor(Color.parseColor("#999999"));
                vDayBtnLine.setVisibility(View.GONE);
                tvMonthBtn.setTextColor(Color.parseColor("#C40C24"));
                vMonthBtnLine.setVisibility(View.VISIBLE);
                // setType changes the shared builder, so later builds keep these flags until the
                // other tab sets its own.
                timePicker = timePickerBuilder.setType(monthPickerFlags).build();
                // Switching tabs discards any previously picked period and starts again from the
                // present.
                currentTime = formatYear(Calendar.getInstance().getTime());
                tvTmsTitleTime.setText(currentTime);
                timeMode = 1;
                mPresenter.getIncomeSummary(timeMode, currentTime, productType, productId);
                break;
            case R.id.tv_day_btn:
                tvIncomeDetailTitleMoneyTxt.setText("本月收益(元)");
                tvDayBtn.setTextColor(Color.parseColor("#C40C24"));
                vDayBtnLine.setVisibility(View.VISIBLE);
                tvMonthBtn.setTextColor(Color.parseColor("#999999"));
                vMonthBtnLine.setVisibility(View.GONE);
                timePicker = timePickerBuilder.setType(dayPickerFlags).build();
                currentTime = formatMonth(Calendar.getInstance().getTime());
                tvTmsTitleTime.setText(currentTime);
                timeMode = 0;
                mPresenter.getIncomeSummary(timeMode, currentTime, productType, productId);
                break;
            case R.id.rl_tms_title_time_root:
                timePicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataHomeIncomeDataDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showIncomeTotal(double totalProfit) {
        tvIncomeDetailTitleMoney.setText(CommonUtil.formatAmount(Double.valueOf(totalProfit)));
    }

    @Override
    public void showIncomeDetails(List<IncomeDetailBean> datas) {
        // A new summary list invalidates any open row, so the selection and expansion are reset
        // before the rows are replaced.
        selectedPosition = -1;
        incomeAdapter.setExpandedPosition(-1);
        incomeList.clear();
        incomeList.addAll(datas);
        // The whole list is redrawn because every row may have changed.
        incomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIncomeItems(List<IncomeDetailItemBean> datas) {
        // Reapplies the row chosen in the click handler, so the reply is taken to belong to the
        // most recently tapped row.
        incomeAdapter.setExpandedPosition(selectedPosition);
        incomeAdapter.replaceDetailItems(datas);
    }
}
