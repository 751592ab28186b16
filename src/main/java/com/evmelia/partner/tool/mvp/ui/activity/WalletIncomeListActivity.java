/*
 * Drives a paged wallet log list from three filters held in fields: logType from the tabs, keyword
 * from the search box and a confirmed month range from a wheel panel. Every filter change resets
 * pageNum to 1 and goes through requestList, which closes the panel, tints its title and asks the
 * presenter. The answer comes back in showIncomeList, which replaces or appends rows and ends the
 * refresh state. The panel edits two month counters that become the sent strings only on confirm.
 * Tapping a row routes by its type to a detail screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerWalletIncomeListComponent;
import app.mvp.contract.IncomeListView;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.IncomeListBean;
import com.evmelia.partner.tool.mvp.presenter.WalletIncomeListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.WalletIncomeListAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包明细
 * The wallet log by type (all, income, expense; the "walletType" extra picks the first one), with a
 * keyword search and a month range filter ("yyyy年MM月" on both ends). Pages by pull to refresh and
 * load more.
 */
public class WalletIncomeListActivity extends MyBaseActivity<WalletIncomeListPresenter> implements IncomeListView {

    @BindView(R.id.srl_wallet_income_list)
    SmartRefreshLayout srlWalletIncomeList;
    @BindView(R.id.rv_wallet_income_list)
    RecyclerView rvWalletIncomeList;
    @BindView(R.id.iv_wallet_income_list_business)
    ImageView ivWalletIncomeListBusiness;
    @BindView(R.id.iv_wallet_income_list_income)
    ImageView ivWalletIncomeListIncome;
    @BindView(R.id.ll_wallet_income_list_income)
    LinearLayout llWalletIncomeListIncome;
    @BindView(R.id.ll_wallet_income_list_business)
    LinearLayout llWalletIncomeListBusiness;
    @BindView(R.id.tv_wallet_income_list_income)
    TextView tvWalletIncomeListIncome;
    @BindView(R.id.tv_wallet_income_list_business)
    TextView tvWalletIncomeListBusiness;
    @BindView(R.id.tv_wallet_income_tab_all)
    TextView tvWalletIncomeTabAll;
    @BindView(R.id.iv_wallet_income_tab_all)
    View ivWalletIncomeTabAll;
    @BindView(R.id.tv_wallet_income_tab_income)
    TextView tvWalletIncomeTabIncome;
    @BindView(R.id.iv_wallet_income_tab_income)
    View ivWalletIncomeTabIncome;
    @BindView(R.id.tv_wallet_income_tab_expend)
    TextView tvWalletIncomeTabExpend;
    @BindView(R.id.iv_wallet_income_tab_expend)
    View ivWalletIncomeTabExpend;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_income_list_total)
    TextView tvIncomeListTotal;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;

    /**
     * First year on the year wheel; wheel index 0 maps to this year, and month counters are
     * rebuilt from it.
     */
    private static final int MIN_YEAR = 2019;

    private WalletIncomeListAdapter adapter;
    /**
     * Shared with the adapter: showIncomeList changes this list in place and then notifies, and
     * row clicks read it by position.
     */
    private final List<IncomeListBean> incomeList = new ArrayList<>();
    /**
     * Page being requested or last loaded; it starts at 1, is raised before a load more and is
     * lowered back if that page fails.
     */
    private int pageNum = 1;
    /**
     * Rows per page; a page with fewer rows marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * 0 all, 1 income, 2 expense.
     */
    private int logType = 0;
    /**
     * Trimmed text of the last search action, sent with every request until changed or cleared.
     */
    private String keyword = "";
    /**
     * The confirmed month range, "yyyy年MM月"; empty means no filter.
     */
    private String startMonth = "";
    private String endMonth = "";
    /**
     * Months on the wheels while the panel is open, as year * 12 + (month - 1).
     */
    private int editStart;
    /**
     * Same encoding as editStart; confirm refuses the range when this is below editStart.
     */
    private int editEnd;
    /**
     * Which side the wheels write to; opening the panel always sets this to the start side.
     */
    private boolean isStartSelected = true;
    /**
     * Mirrors the panel's visibility; only toggleTimeFilter flips it.
     */
    private boolean isTimeFilterShown = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and this activity as the module; inject fills mPresenter
        // before initData runs.
        DaggerWalletIncomeListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("钱包明细");
        // The caller can preset the tab; without extras the log opens on all.
        if (getIntent().getExtras() != null) {
            logType = getIntent().getExtras().getInt("walletType", 0);
        }
        // The wheels are set up first, so editStart and editEnd hold the current month; the list,
        // search and tabs follow, and the first page is fetched last.
        initTimeWheels();
        initList();
        initSearch();
        updateTabs();
        requestList();
    }

    private void initList() {
        // The adapter shows incomeList itself, so rows change whenever that list is changed and
        // notified.
        adapter = new WalletIncomeListAdapter(R.layout.item_wallet_income_list, incomeList);
        rvWalletIncomeList.setLayoutManager(new LinearLayoutManager(this));
        rvWalletIncomeList.setAdapter(adapter);
        // Clicks go to onIncomeItemClick, which routes by the row's type.
        adapter.setOnItemClickListener(this::onIncomeItemClick);
        srlWalletIncomeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if it fails, showIncomeList lowers pageNum back.
                pageNum++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1, which showIncomeList treats as a replace.
                pageNum = 1;
                requestList();
            }
        });
    }

    private void initSearch() {
        // Applies ClearEditText's shared input filter to what can be typed into the search box.
        etSearch.setFilters(new InputFilter[]{ClearEditText.inputFilter});
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the keyword at once.
                if (s.length() == 0 && !keyword.isEmpty()) {
                    keyword = "";
                    pageNum = 1;
                    requestList();
                }
            }
        });
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is taken only on the search key, not while typing; spaces at either end
            // are dropped, so a box of spaces searches with an empty keyword.
            keyword = etSearch.getText().toString().trim();
            pageNum = 1;
            requestList();
            KeyboardUtils.hideSoftInput(this);
            // Returning true consumes the action; other editor actions fall through to default
            // handling.
            return true;
        }
        return false;
    }

    /**
     * Year and month wheels; the range is chosen by month, so the day wheel stays hidden.
     */
    private void initTimeWheels() {
        // Months are kept as one counter, year * 12 + zero-based month, so March 2024 becomes 2024
        // * 12 + 2 = 24290.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int nowMonth = currentYear * 12 + calendar.get(Calendar.MONTH);
        editStart = nowMonth;
        editEnd = nowMonth;
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        // The year wheel runs from MIN_YEAR to this year, so index i is year MIN_YEAR + i; month
        // wheel index i is month i + 1.
        wheelYear.setAdapter(new NumericWheelAdapter(MIN_YEAR, currentYear));
        wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.setVisibility(View.GONE);
        // Both wheels feed one handler, which rebuilds the whole counter from their current items.
        wheelYear.setOnItemSelectedListener(index -> onWheelChanged());
        wheelMonth.setOnItemSelectedListener(index -> onWheelChanged());
        showEditRange();
    }

    private void onWheelChanged() {
        // Index to counter: year index 5 and month index 2 give (5 + 2019) * 12 + 2 = 24290, that
        // is 2024年03月.
        int value = (wheelYear.getCurrentItem() + MIN_YEAR) * 12 + wheelMonth.getCurrentItem();
        if (isStartSelected) {
            editStart = value;
        } else {
            editEnd = value;
        }
        showEditRange();
    }

    /**
     * Inverse of the counter: 24290 / 12 = 2024 and 24290 % 12 + 1 = 3, giving 2024年03月; months
     * below 10 get a leading zero, so the text always has this fixed shape.
     */
    private static String monthText(int value) {
        int month = value % 12 + 1;
        return (value / 12) + "年" + (month < 10 ? "0" + month : String.valueOf(month)) + "月";
    }

    private void showEditRange() {
        tvStartTimeDay.setText(monthText(editStart));
        tvEndTimeDay.setText(monthText(editEnd));
    }

    /**
     * Puts the wheels on the side being edited and marks that side.
     */
    private void selectRangeSide(boolean start) {
        isStartSelected = start;
        int value = start ? editStart : editEnd;
        // Counter back to wheel indices: 24290 gives year index 24290 / 12 - 2019 = 5 and month
        // index 24290 % 12 = 2.
        wheelYear.setCurrentItem(value / 12 - MIN_YEAR);
        wheelMonth.setCurrentItem(value % 12);
        // The selected side gets the select background and white text, and the other side gets the
        // normal look.
        rlStartTime.setBackgroundResource(start ? R.drawable.shape_real_time_time_select_bg
                : R.drawable.shape_real_time_time_normal_bg);
        rlEndTime.setBackgroundResource(start ? R.drawable.shape_real_time_time_normal_bg
                : R.drawable.shape_real_time_time_select_bg);
        int selected = Color.WHITE;
        int normal = ContextCompat.getColor(this, R.color.time_filter_text_nor_color);
        tvStartTimeTitle.setTextColor(start ? selected : normal);
        tvStartTimeDay.setTextColor(start ? selected : normal);
        tvStartTimeSecond.setTextColor(start ? selected : normal);
        tvEndTimeTitle.setTextColor(start ? normal : selected);
        tvEndTimeDay.setTextColor(start ? normal : selected);
        tvEndTimeSecond.setTextColor(start ? normal : selected);
    }

    private void toggleTimeFilter() {
        // Closing keeps editStart and editEnd as they are, so reopening shows the last edited
        // months, with the wheels moved to editStart.
        isTimeFilterShown = !isTimeFilterShown;
        llTimeFilter.setVisibility(isTimeFilterShown ? View.VISIBLE : View.GONE);
        if (isTimeFilterShown) {
            selectRangeSide(true);
        }
    }

    @OnClick({R.id.ll_wallet_income_list_income, R.id.ll_wallet_income_list_business, R.id.rl_start_time,
            R.id.rl_end_time, R.id.tv_time_reset, R.id.tv_time_confirm, R.id.view_time_filter_shadow,
            R.id.ll_wallet_income_filter_root, R.id.fl_wallet_income_tab_all, R.id.fl_wallet_income_tab_income,
            R.id.fl_wallet_income_tab_expend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_wallet_income_tab_all:
                selectLogType(0);
                break;
            case R.id.fl_wallet_income_tab_income:
                selectLogType(1);
                break;
            case R.id.fl_wallet_income_tab_expend:
                selectLogType(2);
                break;
            // The filter row and the shadow behind the panel both toggle it, so tapping the shadow
            // closes an open panel.
            case R.id.ll_wallet_income_filter_root:
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                break;
            case R.id.rl_start_time:
                selectRangeSide(true);
                break;
            case R.id.rl_end_time:
                selectRangeSide(false);
                break;
            case R.id.tv_time_reset:
                // Reset clears only the sent range; editStart and editEnd keep their values, and
                // requestList closes the panel.
                startMonth = "";
                endMonth = "";
                pageNum = 1;
                requestList();
                break;
            case R.id.tv_time_confirm:
                // Counters order like calendar months: start 24292 (2024年05月) against end 24290
                // (2024年03月) is refused with a message and nothing is sent. Equal counters pass,
                // as a single month.
                if (editStart > editEnd) {
                    showMessage("开始时间不能晚于截止时间");
                    return;
                }
                // Only here do the edited counters become the strings sent to the presenter.
                startMonth = monthText(editStart);
                endMonth = monthText(editEnd);
                pageNum = 1;
                requestList();
                break;
        }
    }

    /**
     * Restyles all three tabs and restarts from page 1; choosing the tab already shown fetches
     * again.
     */
    private void selectLogType(int type) {
        logType = type;
        updateTabs();
        pageNum = 1;
        requestList();
    }

    private void updateTabs() {
        updateTabStyle(logType == 0, tvWalletIncomeTabAll, ivWalletIncomeTabAll);
        updateTabStyle(logType == 1, tvWalletIncomeTabIncome, ivWalletIncomeTabIncome);
        updateTabStyle(logType == 2, tvWalletIncomeTabExpend, ivWalletIncomeTabExpend);
    }

    private void updateTabStyle(boolean isSelect, TextView tab, View indicator) {
        tab.setTextColor(Color.parseColor(isSelect ? "#C40C24" : "#999999"));
        indicator.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    private void requestList() {
        // Every request closes the time panel.
        if (isTimeFilterShown) {
            toggleTimeFilter();
        }
        // The panel title takes the theme color while a range is sent and dark grey otherwise;
        // only startMonth is checked, since confirm and reset always set both together.
        tvTimeFilterTitle.setTextColor(startMonth.isEmpty() ? Color.parseColor("#FF333333")
                : ContextCompat.getColor(this, R.color.public_theme_color));
        // pageNum must be set before this call; showIncomeList reads the same field to choose
        // between replace and append.
        mPresenter.loadIncomeList(logType, pageNum, pageSize, keyword, startMonth, endMonth);
    }

    /**
     * Rows open their detail by typeId: income by day (type 1) or by month (type 8), withdrawals
     * (type 2), activation bonuses (type 6) and the order of a purchase or its refund (types 4 and
     * 5). Rows of types 0 and 7 that name a product and a merchant open that merchant.
     */
    private void onIncomeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes incomeList directly, the list the adapter shows.
        IncomeListBean item = incomeList.get(position);
        // Types not handled below, such as 3, have no detail screen, and the tap does nothing.
        switch (item.getType()) {
            case 1:
                Bundle day = new Bundle();
                day.putInt("incomeId", item.getTypeId());
                ActivityNavigator.startActivity(ProfitsDetailDayActivity.class, day);
                break;
            case 8:
                Bundle month = new Bundle();
                month.putInt("incomeId", item.getTypeId());
                ActivityNavigator.startActivity(ProfitsDetailMonthActivity.class, month);
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getTypeId());
                ActivityNavigator.startActivity(WalletTakeMoneyDetailActivity.class, bundle);
                break;
            case 6:
                Bundle bonus = new Bundle();
                bonus.putInt("id", item.getTypeId());
                ActivityNavigator.startActivity(WalletBonusDetailActivity.class, bonus);
                break;
            case 4:
            case 5:
                Bundle order = new Bundle();
                order.putInt("orderId", item.getTypeId());
                ActivityNavigator.startActivity(OrderDetailActivity.class, order);
                break;
            case 0:
            case 7:
                try {
                    // Whatever getExpandInfo returns is turned into text with String.valueOf and
                    // parsed as a JSON object; text that is not a JSON object throws
                    // JSONException, which is caught below, and nothing opens.
                    JSONObject jsonObject = new JSONObject(String.valueOf(item.getExpandInfo()));
                    // A missing key becomes -1; a value present that cannot be read as an int
                    // throws and ends the handler.
                    int productId = jsonObject.has("productId") ? jsonObject.getInt("productId") : -1;
                    int merchantId = jsonObject.has("merchantId") ? jsonObject.getInt("merchantId") : -1;
                    // Both ids are needed; with either one missing the tap does nothing.
                    if (productId != -1 && merchantId != -1) {
                        Bundle merchant = new Bundle();
                        merchant.putInt("productId", productId);
                        merchant.putInt("id", merchantId);
                        ActivityNavigator.startActivity(MerchantDetailActivity.class, merchant);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showIncomeMonth(String month) {
        // The presenter's text goes into the total view unchanged.
        tvIncomeListTotal.setText(month);
    }

    /**
     * Page 1 replaces the list, later pages append; a short page ends loading more. null comes
     * from a failed request and keeps what is shown.
     */
    @Override
    public void showIncomeList(List<IncomeListBean> data) {
        // Both loading states are ended whatever the answer, and the no-more flag is reset so a
        // later short page can set it again.
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
        srlWalletIncomeList.setNoMoreData(false);
        if (data == null) {
            // A failed load more undoes its page increment, so the next pull asks for the same
            // page again; a failed page 1 keeps pageNum at 1.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        // Page 1 replaces: with 10 rows shown, a refresh that returns 4 leaves 4 rows.
        if (pageNum == 1) {
            incomeList.clear();
        }
        incomeList.addAll(data);
        // The empty view is set only when nothing at all is shown.
        if (incomeList.isEmpty()) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        }
        adapter.notifyDataSetChanged();
        // With pageSize 10, a page of 7 rows ends load more; a page of exactly 10 leaves it on, so
        // one more empty page is fetched before it stops.
        if (data.size() < pageSize) {
            srlWalletIncomeList.finishLoadMoreWithNoMoreData();
        }
        // After a replace the list jumps to the top; appended pages keep the scroll position.
        if (pageNum == 1 && !incomeList.isEmpty()) {
            rvWalletIncomeList.scrollToPosition(0);
        }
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
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
