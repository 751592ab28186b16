/*
 * Tests for the business-data tab and the statistics, income, profit and performance screens
 * behind it. Each test logs a seeded partner in through ServerRule. It then either drives
 * MainActivity to its data tab or starts a screen directly with the extras its caller would put.
 * Because answers arrive asynchronously, every figure is read only after ServerRule.waitFor sees
 * the view change. Expected dates are built from LocalDate.now(), because the seeded records are
 * dated relative to today. The Screens helpers do the clicking, text reading, row lookup and
 * capture of started intents.
 */
package com.evmelia.partner.tool.home;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.DataHomeIncomeDataDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DataSaveMoneyListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailDayActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailMonthActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionAmountStatisticalActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransactionMerchantStatisticalActivity;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceDayDataFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceMonthDataFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.TransactionAmountPageFragment;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.evmelia.partner.tool.home.Screens.click;
import static com.evmelia.partner.tool.home.Screens.row;
import static com.evmelia.partner.tool.home.Screens.text;
import static com.evmelia.partner.tool.home.Screens.thisMonth;
import static org.junit.Assert.assertEquals;

/** Jobs 17-23: the business-data tab and the statistics, income and profit screens behind it. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test method gets its own
     * ServerRule; loginAs and waitFor go through it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * ISO form yyyy-MM-dd, so substring(0, 7) is the yyyy-MM month label and substring(8) is the
     * day of the month.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** The main screen on the data tab of the partner with the seeded data. */
    private MainActivity dataTab() {
        // The login comes before the activity is built, so the screen starts as this partner.
        server.loginAs(ServerRule.PARTNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.fl_tab_data);
        // Switching tabs starts a request; without this wait the assertions would read the text
        // before the answer fills it in.
        ServerRule.waitFor("the data tab", () -> !text(main, R.id.tv_data_home_money_day).isEmpty());
        return main;
    }

    /**
     * Counts the entries of the first data set only, and returns 0 while the chart has no data, so
     * waitFor can poll it before the first answer without a null dereference.
     */
    private static int bars(BarChart chart) {
        return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    // ---- business-data tab ----

    @Test
    public void theDataTabShowsTodaysTradeAndTheTeamsPartnersMerchantsAndMachines() {
        MainActivity main = dataTab();
        // 16000 is the partner's own 12000 plus the team member's 4000 of today's trade.
        assertEquals("16000.00", text(main, R.id.tv_data_home_money_day)); // the team's
        // 7.60 is 12000 × 0.0006 own plus 4000 × 0.0001 team, that is 7.20 + 0.40.
        assertEquals("7.60", text(main, R.id.tv_data_home_income_day));
        assertEquals("2", text(main, R.id.tv_data_home_register_self));
        assertEquals("4", text(main, R.id.tv_data_home_team_merchant));
        assertEquals("2", text(main, R.id.tv_data_home_team_standards));
        assertEquals("6/7", text(main, R.id.tv_data_home_machine_month)); // own / team machines not active
    }

    @Test
    public void theTradeChartSwitchesFromSevenDaysToSixMonths() {
        MainActivity main = dataTab();
        BarChart chart = main.findViewById(R.id.chart_team_money);
        // The chart opens on the seven-day view; the button reloads it with one bar per month.
        ServerRule.waitFor("the seven days", () -> bars(chart) == 7);
        click(main, R.id.tv_money_six_month_btn);
        ServerRule.waitFor("the six months", () -> bars(chart) == 6);
    }

    // ---- statistics detail ----

    @Test
    public void theTradeTileOpensTheTradeStatisticsAndThePreviousDayButtonStepsBack() {
        MainActivity main = dataTab();
        // The tile starts the statistics screen; Screens.open catches that intent and builds the
        // activity from it, so the tile's extras reach the screen.
        click(main, R.id.ll_data_home_money_root);
        TransactionMerchantStatisticalActivity tms = Screens.open(TransactionMerchantStatisticalActivity.class);
        ServerRule.waitFor("the trade", () -> !text(tms, R.id.tv_tms_personal_trade).isEmpty());
        assertEquals("12000.00元", text(tms, R.id.tv_tms_personal_trade));
        // The team figure includes the partner's own 12000 plus the team member's 4000.
        assertEquals("16000.00元", text(tms, R.id.tv_tms_team_trade));
        // All of today's own trade is in the t0 bucket, so t0 equals the personal total.
        assertEquals("12000.00元", text(tms, R.id.tv_tms_trade_personal_t0));

        // The previous-day button moves the date back and requests again. The wait is on the team
        // figure rather than the title, because the title can change before the new answer is
        // bound.
        click(tms, R.id.ll_tms_title_pre);
        ServerRule.waitFor("yesterday", () -> text(tms, R.id.tv_tms_team_trade).equals("13300.00元"));
        // The title shows the day now on screen, one day before today.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(tms, R.id.tv_tms_title_time));
        assertEquals("4300.00元", text(tms, R.id.tv_tms_personal_trade));
        assertEquals("3500.00元", text(tms, R.id.tv_tms_trade_personal_t1));
        assertEquals("9000.00元", text(tms, R.id.tv_tms_trade_team_t0));
    }

    @Test
    public void theMerchantTileCountsOwnAndTeamNewMerchantsOfTheDay() {
        MainActivity main = dataTab();
        click(main, R.id.ll_data_home_merchant_root);
        TransactionMerchantStatisticalActivity tms = Screens.open(TransactionMerchantStatisticalActivity.class);
        // Today's first answer is awaited before stepping back, so the previous-day request cannot
        // be overtaken by the first load.
        ServerRule.waitFor("today", () -> !text(tms, R.id.tv_tms_team_merchant).isEmpty());
        click(tms, R.id.ll_tms_title_pre);
        ServerRule.waitFor("yesterday's merchants", () -> text(tms, R.id.tv_tms_team_merchant).equals("1户"));
        // Yesterday's one new team merchant belongs to the team member, so the own count is 0.
        assertEquals("0户", text(tms, R.id.tv_tms_personal_merchant)); // 西湖茶馆 is the team member's
    }

    @Test
    public void theStandardsTileCountsTheMerchantsThatReachedTheStandardThisMonth() {
        MainActivity main = dataTab();
        click(main, R.id.ll_data_home_standards_root);
        TransactionMerchantStatisticalActivity tms = Screens.open(TransactionMerchantStatisticalActivity.class);
        ServerRule.waitFor("today", () -> !text(tms, R.id.tv_tms_standards_personal_merchant).isEmpty());
        // The month button makes the screen count the standard-reaching merchants of the current
        // month.
        click(tms, R.id.tv_month_btn);
        // Only the seeded merchants dated 30 and 5 days ago count if they fall in this month. On
        // the 10th, 5 days ago is this month and 30 days ago is not, so reached = 1.
        int reached = (thisMonth(30) ? 1 : 0) + (thisMonth(5) ? 1 : 0);
        // In month mode the title shows yyyy-MM.
        assertEquals(TODAY.substring(0, 7), text(tms, R.id.tv_tms_title_time));
        ServerRule.waitFor("the count", () -> text(tms, R.id.tv_tms_standards_personal_merchant).equals(reached + "户"));
    }

    @Test
    public void statisticsOfAPartnerOutsideTheTeamShowTheServersRefusal() {
        // The team member is logged in but asks for subPartnerId 1, a partner outside its own
        // team.
        server.loginAs(ServerRule.TEAM_MEMBER);
        Bundle extras = new Bundle();
        extras.putInt("choicePage", 0); // as PartnerDetailActivity puts them
        extras.putInt("subPartnerId", 1);
        extras.putInt("productId", -1);
        extras.putInt("productType", -1);
        // The screen is started directly, not through PartnerDetailActivity, and gets the same
        // extras.
        TransactionMerchantStatisticalActivity tms = Screens.start(TransactionMerchantStatisticalActivity.class, extras);
        ServerRule.waitFor("the refusal", () -> Screens.toasted("无权查看该合伙人数据"));
        // The refusal binds no data, so the team-merchant text stays empty.
        assertEquals("", text(tms, R.id.tv_tms_team_merchant));
    }

    // ---- transaction amounts ----

    @Test
    public void transactionStatisticsListTheTeamsDaysAndThePartnersOwn() {
        Bundle extras = new Bundle();
        // productId -1 is the extra this screen is given for the unfiltered totals.
        extras.putInt("productId", -1);
        server.loginAs(ServerRule.PARTNER);
        TransactionAmountStatisticalActivity screen = Screens.start(TransactionAmountStatisticalActivity.class, extras);
        // Opening the screen loads the team's months, so row 0 starts with the current month.
        RecyclerView list = screen.findViewById(R.id.rv_transaction_amount_list);
        // Opening loads the team's months.
        assertEquals(TODAY.substring(0, 7), text(row(list, 1, 0), R.id.tv_transaction_amount_page_time));
        // The day button reloads by day; the wait ends once row 0 is dated today.
        click(screen, R.id.tv_day_btn);
        ServerRule.waitFor("the days", () -> text(row(list, 1, 0), R.id.tv_transaction_amount_page_time).equals(TODAY));
        // Today's team total is 16000, as on the data tab.
        assertEquals("16000.00元", text(row(list, 1, 0), R.id.tv_all_money));

        // The personal tab switches to the partner's own trade, 12000 for today.
        click(screen, R.id.tv_personal_trade_amount_tab);
        ServerRule.waitFor("own trade", () -> text(row(list, 1, 0), R.id.tv_all_money).equals("12000.00元"));
    }

    @Test
    public void theAmountPageListsMonthsAndThenTheDaysItsHostAsksFor() {
        server.loginAs(ServerRule.PARTNER);
        Bundle args = new Bundle();
        args.putInt("bigType", 1); // team
        args.putInt("timeType", 1); // by month
        TransactionAmountPageFragment page = new TransactionAmountPageFragment();
        // Screens.host attaches the fragment to a plain FragmentActivity and applies the arguments
        // before it is added.
        FragmentActivity host = Screens.host(page, args);
        RecyclerView list = host.findViewById(R.id.rv_transaction_amount_list);
        // row waits for the first row before its text is read.
        assertEquals(TODAY.substring(0, 7), text(row(list, 1, 0), R.id.tv_transaction_amount_page_time));

        // The host passes its choices through setData. Here arg1 0 and arg2 0 ask for own trade by
        // day, as the later figures confirm: today's row and 12000.
        Message ownByDay = Message.obtain();
        ownByDay.arg1 = 0;
        ownByDay.arg2 = 0;
        page.setData(ownByDay);
        ServerRule.waitFor("today", () -> text(row(list, 1, 0), R.id.tv_transaction_amount_page_time).equals(TODAY));
        assertEquals("12000.00元", text(row(list, 1, 0), R.id.tv_all_money));
    }

    // ---- income detail ----

    @Test
    public void theIncomeTileShowsTheDaysOfTheMonthAndARowOpensItsBreakdown() {
        MainActivity main = dataTab();
        click(main, R.id.ll_data_home_income_root);
        DataHomeIncomeDataDetailActivity income = Screens.open(DataHomeIncomeDataDetailActivity.class);
        // The detail screen opens on the unfiltered view, whose title ends in 全部.
        assertEquals("收益详情-全部", income.getTitle().toString());
        RecyclerView list = income.findViewById(R.id.rv_income_detail);
        // The month view has one row per month from January, so in May the list holds 5 rows.
        ServerRule.waitFor("the months", () -> list.getAdapter().getItemCount() == LocalDate.now().getMonthValue());

        click(income, R.id.tv_day_btn);
        // The day view has one row per day of this month. On the 12th that is 12 rows, and today's
        // row is the last one at index 11.
        int days = LocalDate.now().getDayOfMonth();
        ServerRule.waitFor("the days", () -> list.getAdapter().getItemCount() == days);
        View today = row(list, days, days - 1);
        assertEquals(TODAY, text(today, R.id.tv_data_home_income_time));
        assertEquals("7.60", text(today, R.id.tv_data_home_income_money));

        // Tapping the row's title expands it and loads that day's breakdown into the nested list.
        today.findViewById(R.id.rl_title_container).performClick();
        ServerRule.waitFor("the breakdown", () -> {
            // The row is looked up again on each poll because rebinding can replace the child view
            // that was read earlier.
            RecyclerView items = row(list, days, days - 1).findViewById(R.id.rv_data_home_income_data_detail_list);
            // The breakdown has three items; the first, ¥7.20, is 12000 × 0.0006 of own profit
            // share.
            return items.getVisibility() == View.VISIBLE && items.getAdapter().getItemCount() == 3
                    && text(row(items, 3, 0), R.id.tv_data_home_income_data_detail_money).equals("¥7.20");
        });
    }

    // ---- income waiting to be granted ----

    @Test
    public void theLookMoneyTipListsTheIncomeWaitingToBeGranted() {
        server.loginAs(ServerRule.PARTNER);
        Bundle extras = new Bundle();
        extras.putInt("day", 3); // as MainActivity's data tip puts it
        DataSaveMoneyListActivity screen = Screens.start(DataSaveMoneyListActivity.class, extras);
        // The remaining-time text is built from the day extra, 3.
        assertEquals("保留时间还剩3天", text(screen, R.id.tv_remind_time));
        RecyclerView list = screen.findViewById(R.id.rv_remind_money_list);
        // row waits for two rows; yesterday's income is listed first.
        View yesterday = row(list, 2, 0);
        assertEquals(LocalDate.now().minusDays(1).toString(), text(yesterday, R.id.tv_date));
        assertEquals("3.48元", text(yesterday, R.id.tv_money));
        // Index 1 is today's 7.60; row already waited for two children, so getChildAt is enough.
        assertEquals("7.60元", text(list.getChildAt(1), R.id.tv_money));
    }

    // ---- profit detail by day / month ----

    @Test
    public void theDayProfitScreenShowsTheDaysBenefitByProductType() {
        server.loginAs(ServerRule.PARTNER);
        Bundle extras = new Bundle();
        // The day record is addressed by today's date as a yyyyMMdd integer: TODAY without its
        // dashes.
        extras.putInt("incomeId", Integer.parseInt(TODAY.replace("-", "")));
        ProfitsDetailDayActivity screen = Screens.start(ProfitsDetailDayActivity.class, extras);
        ServerRule.waitFor("the day", () -> !text(screen, R.id.tv_profits_detail_day_profits_money).isEmpty());
        assertEquals("7.60", text(screen, R.id.tv_profits_detail_day_profits_money));
        // The title joins year, month and day from TODAY with the Chinese date units.
        assertEquals("日结分润-" + TODAY.substring(0, 4) + "年" + TODAY.substring(5, 7) + "月" + TODAY.substring(8) + "日",
                text(screen, R.id.toolbar_title));
        // The first of two rows is the POS product type; its name is shown in the view that holds
        // the time on the income list.
        View pos = row(screen.findViewById(R.id.rv_profits_detail_day), 2, 0);
        assertEquals("POS机", text(pos, R.id.tv_data_home_income_time));
    }

    @Test
    public void anUnknownProfitRecordShowsTheServersMessage() {
        server.loginAs(ServerRule.PARTNER);
        Bundle extras = new Bundle();
        // 1234 matches no seeded income record, so the server answers with a message instead of
        // data.
        extras.putInt("incomeId", 1234);
        Screens.start(ProfitsDetailDayActivity.class, extras);
        ServerRule.waitFor("the message", () -> Screens.toasted("收益记录不存在"));
    }

    @Test
    public void theMonthProfitScreenSplitsOwnAndTeamBenefit() {
        server.loginAs(ServerRule.PARTNER);
        Bundle extras = new Bundle();
        // The month record is addressed as a yyyyMM integer: TODAY's first seven characters
        // without the dash.
        extras.putInt("incomeId", Integer.parseInt(TODAY.substring(0, 7).replace("-", "")));
        ProfitsDetailMonthActivity screen = Screens.start(ProfitsDetailMonthActivity.class, extras);
        ServerRule.waitFor("the month", () -> !text(screen, R.id.tv_profits_detail_day_profits_money).isEmpty());
        assertEquals("月结分润-" + TODAY.substring(0, 4) + "年" + TODAY.substring(5, 7) + "月", text(screen, R.id.toolbar_title));
        View pos = row(screen.findViewById(R.id.rv_profits_detail_day), 2, 0);
        // Only a change is asserted: the team tab must replace the own figure in the first row.
        String own = text(pos, R.id.tv_data_home_income_money);
        click(screen, R.id.btn_team);
        ServerRule.waitFor("the team's", () -> !text(row(screen.findViewById(R.id.rv_profits_detail_day), 2, 0),
                R.id.tv_data_home_income_money).equals(own));
    }

    // ---- performance panels ----

    @Test
    public void thePerformancePanelsListOwnAndTeamTradeByDayAndByMonth() {
        server.loginAs(ServerRule.PARTNER);
        Bundle own = new Bundle();
        // type 1 gives the partner's own trade.
        own.putInt("type", 1);
        FragmentActivity day = Screens.host(new PerformanceDayDataFragment(), own);
        View today = row(day.findViewById(R.id.rv_performance_day_data), 1, 0);
        // The day panel labels its rows MM月dd日, taken from TODAY's month and day parts.
        assertEquals(TODAY.substring(5, 7) + "月" + TODAY.substring(8) + "日", text(today, R.id.tv_date));
        // This panel prints the amount with a space before 元.
        assertEquals("12000.00 元", text(today, R.id.tv_recommend_money));

        Bundle team = new Bundle();
        // type 2 gives the team's trade.
        team.putInt("type", 2);
        FragmentActivity month = Screens.host(new PerformanceMonthDataFragment(), team);
        RecyclerView months = month.findViewById(R.id.rv_performance_month_data);
        // Waiting for one row makes sure the adapter is loaded before the count is read.
        row(months, 1, 0);
        assertEquals(10, months.getAdapter().getItemCount()); // ten months back from this one
        day = Screens.host(new PerformanceDayDataFragment(), team);
        // The team day figure is 4000, the team member's trade only, without the partner's own
        // 12000.
        assertEquals("4000.00 元", text(row(day.findViewById(R.id.rv_performance_day_data), 1, 0), R.id.tv_recommend_money));
    }
}
