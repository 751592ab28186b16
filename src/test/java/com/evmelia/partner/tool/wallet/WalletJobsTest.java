/*
 * Drives the partner app's wallet screens under Robolectric against the test server behind
 * ServerRule. Each test logs in, reaches a screen the way a user would, then checks both the
 * rendered text and the server's stored state through readObject. The AppFlow helpers (click,
 * open, started, waitText, rows, waitRows, clickRow) move between screens and poll until
 * asynchronous answers arrive, so assertions made after a wait see loaded data. The seeded PARTNER
 * account starts with a 1288.50 wallet, one 300.00 withdrawal and three wallet log lines, and the
 * expected totals and row counts rest on that. Tests that insert rows or spend balance shift those
 * counts.
 */
package com.evmelia.partner.tool.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SignUtils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.view.VerificationCodeView;
import com.evmelia.partner.tool.mvp.ui.activity.AddAndChangeBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MySubsidyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OrderDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailDayActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailMonthActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyEnterCodeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyResultActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletBonusDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletTakeMoneyDetailActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import partnerserver.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24-29: withdraw, wallet log, withdrawal records, bonus detail, subsidy wallet, bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AppFlow {

    @Test
    public void withdrawFromTheMineTabMovesTheAmountToTheBankCard() {
        login(ServerRule.PARTNER);
        MainActivity main = mineTab();
        click(main, R.id.ll_mine_wallet_take);
        TakeMoneyActivity take = open(TakeMoneyActivity.class);
        waitText(take, R.id.tv_bank_name, "招商银行(1234)");
        // The amount field is enabled only once the wallet answer has arrived, so the typed amount
        // is checked against the loaded balance.
        ServerRule.waitFor("the wallet", () -> take.findViewById(R.id.et_take_amount).isEnabled());
        ((EditText) take.findViewById(R.id.et_take_amount)).setText("100");
        // The fee is 0.6% of the amount: 100 x 0.006 = 0.60, leaving 99.40 for the card. The same
        // two numbers are checked on the stored record below.
        assertEquals("99.40元", text(take, R.id.tv_cash_amount));
        click(take, R.id.btn_take_money);
        // Pressing withdraw shows the code entry in a popup rather than a new activity, so the
        // test finds it through the application shadow's latest popup window.
        ServerRule.waitFor("the code popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        VerificationCodeView code = popup.getContentView().findViewById(R.id.code_view_input);
        // Reads the code the server issued for this phone number, so the test never depends on its
        // value.
        String sent = server.server.codeFor(ServerRule.PARTNER);
        // Fills one box per character. Nothing is clicked afterwards, so completing the last box
        // is what submits the withdrawal.
        for (int i = 0; i < sent.length(); i++) {
            code.getEditTextList().get(i).setText(sent.substring(i, i + 1));
        }
        started(TakeMoneyResultActivity.class);
        // 1288.50 minus the 100.00 entered: the full amount comes off the balance, not just the
        // 99.40 paid out.
        waitText(main, R.id.tv_mine_wallet, "1188.50元"); // the mine tab reloads the wallet
        JsonObject wallet = readObject("wallet/get_wallet_info");
        assertEquals(1188.5, wallet.get("wallet").getAsDouble(), 0.001);
        // The new withdrawal gets id 2 because the seeded record already holds id 1.
        JsonObject drawn = readObject("drawCash/get_detail", "id", "2");
        assertEquals(0.6, drawn.get("fee").getAsDouble(), 0.001);
        assertEquals(99.4, drawn.get("cashAmount").getAsDouble(), 0.001);
    }

    @Test
    public void theCodeScreenSubmitsTheWithdrawalWithTheSentCode() {
        login(ServerRule.PARTNER);
        String code = sendCode("drawCash"); // the withdrawal screen asked for it before starting this one
        // The extras carry what the withdrawal screen would pass on: card id, amount, fee and
        // amount after fee. Here 50 x 0.006 = 0.30, leaving 49.70.
        Intent intent = new Intent(app, TakeMoneyEnterCodeActivity.class)
                .putExtra("bankCardId", 1).putExtra("amount", 50.0).putExtra("fee", 0.3).putExtra("actAmount", 49.7);
        TakeMoneyEnterCodeActivity screen = Robolectric.buildActivity(TakeMoneyEnterCodeActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_code)).setText(code.substring(1));
        assertFalse(screen.findViewById(R.id.btn_take_done).isEnabled()); // six digits or nothing
        ((EditText) screen.findViewById(R.id.et_phone_code)).setText(code);
        click(screen, R.id.btn_take_done);
        started(TakeMoneyResultActivity.class);
        // The stored record's cash amount matches the 49.7 passed in, and again lands at id 2.
        assertEquals(49.7, readObject("drawCash/get_detail", "id", "2").get("cashAmount").getAsDouble(), 0.001);
    }

    @Test
    public void theResultScreenOpensTheWalletLogOnItsExpenses() {
        login(ServerRule.PARTNER);
        // Built with no extras; the record button works without any.
        TakeMoneyResultActivity result = Robolectric.buildActivity(TakeMoneyResultActivity.class).setup().get();
        click(result, R.id.btn_look_record);
        WalletIncomeListActivity log = open(WalletIncomeListActivity.class);
        // Only an expense total appears, so the log opened from here is limited to expenses. The
        // 300.00 is the seeded withdrawal.
        waitText(log, R.id.tv_income_list_total, "共计：支出300.00元");
        assertEquals(Arrays.asList("提现"), rows(log.findViewById(R.id.rv_wallet_income_list), R.id.tv_income_list_type));
    }

    @Test
    public void theWalletLogListsIncomeAndExpensesAndOpensAWithdrawal() {
        login(ServerRule.PARTNER);
        click(mineTab(), R.id.ll_mine_wallet_log);
        WalletIncomeListActivity log = open(WalletIncomeListActivity.class);
        // Income 1588.50 is the 88.50 activation bonus plus the 1500.00 payout; expenses are the
        // 300.00 withdrawal.
        waitText(log, R.id.tv_income_list_total, "共计：收入1588.50元，支出300.00元");
        RecyclerView list = log.findViewById(R.id.rv_wallet_income_list);
        // waitRows polls until three rows are bound, then returns their type texts in list order.
        assertEquals(Arrays.asList("激活奖励", "提现", "收益发放"), waitRows(list, R.id.tv_income_list_type, 3));
        assertEquals(Arrays.asList("+88.50", "-300.00", "+1500.00"), rows(list, R.id.tv_income_list_money));
        // Row 1 is the withdrawal line, which opens the withdrawal detail rather than a bonus or
        // profit screen.
        clickRow(list, 1);
        WalletTakeMoneyDetailActivity detail = open(WalletTakeMoneyDetailActivity.class);
        waitText(detail, R.id.tv_wallet_order, "DC0001");
    }

    @Test
    public void withdrawalRecordsGroupByMonthAndOpenTheirDetail() {
        login(ServerRule.PARTNER);
        WalletListActivity records = Robolectric.buildActivity(WalletListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_wallet_list);
        // The three items are a header view, one month header and the single record, so the wait
        // ends only once the record itself is bound.
        ServerRule.waitFor("the records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("-300.00"), rows(list, R.id.tv_bill_money));
        assertEquals(Arrays.asList("提现中"), rows(list, R.id.tv_bill_status));
        // All records of one month share a single month header.
        assertEquals(1, rows(list, R.id.tv_month).size());
        clickRow(list, 2); // header view, month header, record
        WalletTakeMoneyDetailActivity detail = open(WalletTakeMoneyDetailActivity.class);
        waitText(detail, R.id.tv_money, "¥300.00");
        assertEquals("提现中", text(detail, R.id.tv_take_money_status));
        assertEquals("297.00元", text(detail, R.id.tv_wallet_money));
        assertEquals("招商银行", text(detail, R.id.tv_wallet_from));
        // Only the last four digits of the card number are shown.
        assertEquals("**** **** **** 1234", text(detail, R.id.tv_wallet_card));
    }

    /** The wallet log's rows, opened from the mine tab (钱包明细). */
    private RecyclerView walletLogRows() {
        click(mineTab(), R.id.ll_mine_wallet_log);
        return open(WalletIncomeListActivity.class).findViewById(R.id.rv_wallet_income_list);
    }

    @Test
    public void anActivationBonusRowOfTheWalletLogOpensTheBonusDetail() {
        login(ServerRule.PARTNER);
        RecyclerView list = walletLogRows();
        // The activation bonus is row 0 of the three seeded lines.
        assertEquals("激活奖励", waitRows(list, R.id.tv_income_list_type, 3).get(0));
        clickRow(list, 0);
        WalletBonusDetailActivity detail = open(WalletBonusDetailActivity.class);
        waitText(detail, R.id.tv_money, "¥88.50");
        assertEquals("南山便利店", text(detail, R.id.tv_business_name));
    }

    /** An income line of the partner's wallet log, of a day (type 1) or a month (type 8) by its income id. */
    private void incomeLine(int type, String incomeId, String title) {
        JsonObject line = new JsonObject();
        line.addProperty("partnerId", 1);
        line.addProperty("type", type);
        // typeId holds the date as a number, a day as yyyyMMdd or a month as yyyyMM. The profit
        // screen's title is built back from it.
        line.addProperty("typeId", Integer.parseInt(incomeId));
        line.addProperty("title", title);
        line.addProperty("memo", "");
        line.addProperty("amount", 10);
        // Inserts straight into the server's walletLog table, so the next log load shows the line
        // without any app action.
        WalletRoutes.insert(server.server, "walletLog", line);
    }

    @Test
    public void incomeRowsOfTheWalletLogOpenTheProfitDetailOfTheirDayOrMonth() {
        login(ServerRule.PARTNER);
        // Relative dates keep the expected titles valid on whatever day the test runs.
        LocalDate day = LocalDate.now().minusDays(1);
        LocalDate month = LocalDate.now().minusMonths(1);
        incomeLine(1, day.format(DateTimeFormatter.ofPattern("yyyyMMdd")), "日结分润");
        incomeLine(8, month.format(DateTimeFormatter.ofPattern("yyyyMM")), "月结分润");
        RecyclerView list = walletLogRows();
        // Five rows are the three seeded lines plus the two inserted. Positions are looked up by
        // title because their order comes from the server's sorting.
        List<String> titles = waitRows(list, R.id.tv_income_list_type, 5);
        clickRow(list, titles.indexOf("日结分润"));
        ProfitsDetailDayActivity dayDetail = open(ProfitsDetailDayActivity.class);
        waitText(dayDetail, R.id.toolbar_title, day.format(DateTimeFormatter.ofPattern("日结分润-yyyy年MM月dd日")));
        // The log activity is still alive under the day detail, so its list can be clicked again
        // directly.
        clickRow(list, titles.indexOf("月结分润"));
        ProfitsDetailMonthActivity monthDetail = open(ProfitsDetailMonthActivity.class);
        waitText(monthDetail, R.id.toolbar_title, month.format(DateTimeFormatter.ofPattern("月结分润-yyyy年MM月")));
    }

    @Test
    public void aPurchaseRowOfTheWalletLogOpensItsOrder() {
        login(ServerRule.PARTNER);
        // Commits an order for two of goods 2 paid from the balance; the payment password is sent
        // as its MD5 hash.
        int order = read("order/commit", "goodsId", "2", "quantity", "2", "addressId", "1", "useBalance", "1",
                "payPassword", SignUtils.md5("123456")).getAsInt();
        RecyclerView list = walletLogRows();
        // The purchase adds a fourth log line, and it sorts first.
        assertEquals("采购支付", waitRows(list, R.id.tv_income_list_type, 4).get(0));
        clickRow(list, 0);
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        waitText(detail, R.id.tv_sn, readObject("order/detail", "orderId", "" + order).get("sn").getAsString());
        // The balance share of the order, 198.00, is shown negated.
        assertEquals("-¥198.00", text(detail, R.id.tv_use_wallet_money));
    }

    @Test
    public void theSubsidyWalletShowsItsBalanceAndLog() {
        login(ServerRule.PARTNER);
        MySubsidyActivity subsidy = Robolectric.buildActivity(MySubsidyActivity.class).setup().get();
        // The subsidy screen's list is found by searching its view tree, not by an id.
        RecyclerView list = findList(subsidy.getWindow().getDecorView());
        assertEquals(Arrays.asList("采购补贴"), waitRows(list, R.id.tv_income_list_type, 1));
        assertEquals(Arrays.asList("+200.00"), rows(list, R.id.tv_income_list_money));
        ServerRule.waitFor("the balance", () -> allText(subsidy).contains("补贴余额：200.00元"));
    }

    @Test
    public void changingTheBankCardStoresTheNewCardAndShowsIt() {
        login(ServerRule.PARTNER);
        Robolectric.buildActivity(SplashActivity.class).setup(); // the start caches the bank regions
        started(MainActivity.class);
        // Polls the cached region key until the start-up load has written it, because the region
        // picker below needs those regions.
        ServerRule.waitFor("the cached regions", () -> !SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area").isEmpty());
        // Keeps the controller so that this same screen can be paused and resumed at the end.
        ActivityController<MyBankActivity> myBank = Robolectric.buildActivity(MyBankActivity.class).setup();
        waitText(myBank.get(), R.id.tv_bank_name, "招商银行");
        click(myBank.get(), R.id.rl_change_bank);
        AddAndChangeBankActivity change = open(AddAndChangeBankActivity.class);

        click(change, R.id.fl_bank_name);
        BankNameListActivity banks = open(BankNameListActivity.class);
        RecyclerView bankList = banks.findViewById(R.id.rv_bank_list);
        assertEquals("中国工商银行", waitRows(bankList, R.id.tv_bank_name, 4).get(0));
        clickRow(bankList, 0);
        assertEquals("中国工商银行", text(change, R.id.tv_bank_name));

        // Clicks repeatedly until the picker's submit button exists, since early clicks may come
        // before the picker is ready.
        ServerRule.waitFor("the region picker", () -> {
            click(change, R.id.ll_dy_add_merchant_area);
            return change.findViewById(R.id.tv_common_pickerview_submit) != null;
        });
        click(change, R.id.tv_common_pickerview_submit); // 广东省 深圳市
        click(change, R.id.fl_branch_name);
        BankNameListActivity branches = open(BankNameListActivity.class);
        RecyclerView branchList = branches.findViewById(R.id.rv_bank_list);
        // The branch list is narrowed to the chosen bank in the chosen city, which leaves one
        // branch.
        assertEquals(Arrays.asList("中国工商银行深圳南山支行"), waitRows(branchList, R.id.tv_bank_name, 1));
        clickRow(branchList, 0);

        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6222020000009999");
        click(change, R.id.btn_send_code);
        ServerRule.waitFor("the code", () -> server.server.codeFor(ServerRule.PARTNER) != null);
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(server.server.codeFor(ServerRule.PARTNER));
        click(change, R.id.btn_done);
        ServerRule.waitFor("the screen to close", change::isFinishing);
        // The server now holds the new card number.
        assertEquals("6222020000009999", readObject("bankcard/mine").get("number").getAsString());

        // Pausing and resuming makes the bank card screen load again, so it shows the changed
        // card.
        myBank.pause().resume();
        waitText(myBank.get(), R.id.tv_bank_name, "中国工商银行");
        assertEquals("中国工商银行深圳南山支行", text(myBank.get(), R.id.tv_bank_abbr));
    }
}
