/*
 * Checks the branches and refusals of the wallet screens. These cover the gates before a
 * withdrawal, how the amount field clamps and prices an entry, wrong verification codes, and log
 * filtering by tab, keyword and month range. They also cover empty lists, failed withdrawals,
 * another partner's bonus and malformed card numbers. Where a test needs a different state, it
 * changes server rows through WalletRoutes before logging in, then builds the screen directly with
 * Robolectric and waits on its answers through the AppFlow helpers. Most refusals are asserted
 * twice: by the toast the user sees and by the stored value or screen state staying unchanged.
 */
package com.evmelia.partner.tool.wallet;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.view.VerificationCodeView;
import com.evmelia.partner.tool.mvp.ui.activity.AddAndChangeBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MySubsidyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletBonusDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletTakeMoneyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import partnerserver.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error answers the wallet's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends AppFlow {

    /**
     * Logs in, then opens the withdrawal screen and waits until its amount field is enabled, which
     * happens once the wallet has loaded.
     */
    private TakeMoneyActivity takeMoney(String mobile) {
        login(mobile);
        TakeMoneyActivity take = Robolectric.buildActivity(TakeMoneyActivity.class).setup().get();
        ServerRule.waitFor("the wallet", () -> take.findViewById(R.id.et_take_amount).isEnabled());
        return take;
    }

    private static void amount(TakeMoneyActivity take, String value) {
        ((EditText) take.findViewById(R.id.et_take_amount)).setText(value);
    }

    private static boolean hasEmptyView(RecyclerView rv) {
        // The returned rows are discarded; the call is kept only for its effect on the list before
        // the children are scanned.
        rows(rv, R.id.tv_common_list_empty);
        // True if any bound child carries the common empty-list view.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_common_list_empty) != null) return true;
        }
        return false;
    }

    // ---- withdraw ----

    @Test
    public void aPartnerWithoutRealNameIsSentToVerificationInsteadOfWithdrawing() {
        // A partner who has not passed real-name verification is sent to the ID card screen
        // instead of the withdrawal screen.
        login(ServerRule.NOT_IDENTIFIED);
        click(mineTab(), R.id.ll_mine_wallet_take);
        started(IdentifyIdCardActivity.class);
    }

    @Test
    public void anEmptyWalletHasNothingToWithdraw() {
        // The partner row is set to a zero wallet before login, so the mine tab sees nothing to
        // withdraw.
        WalletRoutes.row(server.server, "partner", 2).addProperty("wallet", 0);
        login(ServerRule.TEAM_MEMBER);
        click(mineTab(), R.id.ll_mine_wallet_take);
        waitToast("暂无提现金额");
        // No screen opens; the toast is the only answer.
        assertNull(nextScreen());
    }

    @Test
    public void anAmountBelowTheMinimumIsRefusedAndKeptForMoreDigits() {
        TakeMoneyActivity take = takeMoney(ServerRule.PARTNER);
        // 5 is below the 10.00 minimum.
        amount(take, "5");
        waitToast("最小提现金额10.00元");
        // The text stays as typed, so further digits can still turn it into, for example, 50.
        assertEquals("5", text(take, R.id.et_take_amount));
        assertFalse(take.findViewById(R.id.btn_take_money).isEnabled());
    }

    @Test
    public void anAmountAboveTheBalanceBecomesTheBalanceWithItsFee() {
        TakeMoneyActivity take = takeMoney(ServerRule.PARTNER);
        amount(take, "5000");
        // Any amount over the balance is replaced by the balance, 1288.5.
        assertEquals("1288.5", text(take, R.id.et_take_amount));
        assertEquals("7.73元)", text(take, R.id.tv_service_cost)); // 1288.5 x 0.006 = 7.731
        // 1288.50 − 7.73 = 1280.77: the fee is rounded to cents before it is subtracted.
        assertEquals("1280.77元", text(take, R.id.tv_cash_amount));
        assertTrue(take.findViewById(R.id.btn_take_money).isEnabled());
    }

    @Test
    public void takeAllFillsInTheBalance() {
        TakeMoneyActivity take = takeMoney(ServerRule.PARTNER);
        // Take-all fills in the same balance and prices it the same way.
        click(take, R.id.tv_take_all);
        assertEquals("1288.5", text(take, R.id.et_take_amount));
        assertEquals("1280.77元", text(take, R.id.tv_cash_amount));
    }

    @Test
    public void anUnopenedWithdrawalAccountShowsTheRegisterDialogAndSendsNoCode() {
        // This member's card belongs to an account not yet opened for withdrawals.
        TakeMoneyActivity take = takeMoney(ServerRule.TEAM_MEMBER);
        waitText(take, R.id.tv_bank_name, "中国工商银行(5678)");
        amount(take, "100");
        click(take, R.id.btn_take_money);
        ServerRule.waitFor("the register dialog", () -> take.findViewById(R.id.yes) != null);
        // The register dialog appears in place of the code popup, so the server has issued no
        // code.
        assertNull(server.server.codeFor(ServerRule.TEAM_MEMBER));
    }

    @Test
    public void withoutABankCardTheWithdrawalOpensTheBankCardScreen() {
        login(ServerRule.NOT_IDENTIFIED);
        // This partner has no bank card, so the withdrawal screen hands over to the bank card
        // screen and finishes itself.
        TakeMoneyActivity take = Robolectric.buildActivity(TakeMoneyActivity.class).setup().get();
        started(MyBankActivity.class);
        assertTrue(take.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndWithdrawsNothing() {
        TakeMoneyActivity take = takeMoney(ServerRule.PARTNER);
        waitText(take, R.id.tv_bank_name, "招商银行(1234)");
        amount(take, "100");
        click(take, R.id.btn_take_money);
        ServerRule.waitFor("the code popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        VerificationCodeView code = popup.getContentView().findViewById(R.id.code_view_input);
        String sent = server.server.codeFor(ServerRule.PARTNER);
        // Changing only the first digit, 1 to 2 or anything else to 1, guarantees a wrong code of
        // the right length.
        String wrong = (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1);
        // Six boxes, the length the code view holds.
        for (int i = 0; i < 6; i++) {
            code.getEditTextList().get(i).setText(wrong.substring(i, i + 1));
        }
        waitToast("验证码错误或已过期");
        // The balance is still the full 1288.50 and the screen stays open for another try.
        assertEquals(1288.5, readObject("wallet/get_wallet_info").get("wallet").getAsDouble(), 0.001);
        assertFalse(take.isFinishing());
    }

    // ---- wallet log ----

    private WalletIncomeListActivity walletLog() {
        login(ServerRule.PARTNER);
        WalletIncomeListActivity log = Robolectric.buildActivity(WalletIncomeListActivity.class).setup().get();
        // Waiting on the full totals ensures every test starts from a loaded, unfiltered log.
        waitText(log, R.id.tv_income_list_total, "共计：收入1588.50元，支出300.00元");
        return log;
    }

    @Test
    public void theIncomeTabListsOnlyIncome() {
        WalletIncomeListActivity log = walletLog();
        // The income tab drops the 300.00 withdrawal from both the list and the total.
        click(log, R.id.fl_wallet_income_tab_income);
        waitText(log, R.id.tv_income_list_total, "共计：收入1588.50元");
        assertEquals(Arrays.asList("激活奖励", "收益发放"), waitRows(log.findViewById(R.id.rv_wallet_income_list), R.id.tv_income_list_type, 2));
    }

    @Test
    public void aKeywordSearchNarrowsTheLogAndItsTotals() {
        WalletIncomeListActivity log = walletLog();
        EditText search = log.findViewById(R.id.et_search);
        search.setText("激活");
        // The search runs on the keyboard's search action, not while typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The totals follow the keyword: only the 88.50 bonus matches, and the expense total drops
        // to 0.00.
        waitText(log, R.id.tv_income_list_total, "共计：收入88.50元，支出0.00元");
        assertEquals(Collections.singletonList("激活奖励"), waitRows(log.findViewById(R.id.rv_wallet_income_list), R.id.tv_income_list_type, 1));
    }

    /** Taps the wheel's row above the middle one (one step back), as a finger would. */
    private static void tapRowAbove(WheelView wheel) {
        // Exact width, unspecified height, so the wheel measures its own height for its rows.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = wheel.getMeasuredHeight(); // five rows
        wheel.layout(0, 0, 300, h);
        // The rows are h/5 high and the middle row's centre is at h/2, so the row above is centred
        // at h/2 − h/5. For h = 500 that is 250 − 100 = 150.
        float y = h / 2f - h / 5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150, y, 0));
    }

    @Test
    public void aMonthRangeEndingBeforeItStartsIsRefused() {
        WalletIncomeListActivity log = walletLog();
        click(log, R.id.ll_wallet_income_filter_root);
        // Only the end is moved a year back, leaving it before the start.
        click(log, R.id.rl_end_time);
        tapRowAbove(log.findViewById(R.id.wheel_year)); // the end a year back
        click(log, R.id.tv_time_confirm);
        waitToast("开始时间不能晚于截止时间");
    }

    @Test
    public void aMonthRangeWithoutLogsShowsAnEmptyList() {
        WalletIncomeListActivity log = walletLog();
        click(log, R.id.ll_wallet_income_filter_root);
        // Both start and end are moved a year back, which gives a range with no seeded lines.
        tapRowAbove(log.findViewById(R.id.wheel_year));
        click(log, R.id.rl_end_time);
        tapRowAbove(log.findViewById(R.id.wheel_year)); // a month a year back
        click(log, R.id.tv_time_confirm);
        waitText(log, R.id.tv_income_list_total, "共计：收入0.00元，支出0.00元");
        RecyclerView rv = log.findViewById(R.id.rv_wallet_income_list);
        assertTrue(hasEmptyView(rv));
        // Confirming a valid range hides the time filter panel.
        assertEquals(View.GONE, log.findViewById(R.id.ll_time_filter).getVisibility());
    }

    // ---- withdrawal records ----

    @Test
    public void noWithdrawalsShowTheEmptyList() {
        // This partner has no withdrawal records.
        login(ServerRule.NOT_IDENTIFIED);
        WalletListActivity records = Robolectric.buildActivity(WalletListActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_wallet_list);
        ServerRule.waitFor("the list", () -> rv.getAdapter() != null);
        assertTrue(hasEmptyView(rv));
    }

    @Test
    public void aFailedWithdrawalShowsWhyItFailed() {
        // Both changes go to the seeded record with id 1: status 2 marks it failed, and the remark
        // is shown as the reason.
        WalletRoutes.row(server.server, "drawCash", 1).addProperty("status", 2);
        WalletRoutes.row(server.server, "drawCash", 1).addProperty("remark", "银行卡已注销");
        login(ServerRule.PARTNER);
        Intent intent = new Intent(app, WalletTakeMoneyDetailActivity.class).putExtra("id", 1);
        WalletTakeMoneyDetailActivity detail = Robolectric.buildActivity(WalletTakeMoneyDetailActivity.class, intent).setup().get();
        waitText(detail, R.id.tv_take_money_status, "提现失败");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_wallet_failed).getVisibility());
        assertEquals("银行卡已注销", text(detail, R.id.tv_wallet_failed));
    }

    // ---- bonus detail ----

    @Test
    public void anotherPartnersBonusIsRefusedWithTheServersMessage() {
        login(ServerRule.TEAM_MEMBER);
        Intent intent = new Intent(app, WalletBonusDetailActivity.class).putExtra("id", 1);
        WalletBonusDetailActivity detail = Robolectric.buildActivity(WalletBonusDetailActivity.class, intent).setup().get();
        // The server refuses a bonus record that belongs to another partner, and the screen only
        // shows the toast.
        waitToast("奖励记录不存在");
        // The amount view is never filled in.
        assertEquals("", text(detail, R.id.tv_money));
    }

    // ---- subsidy wallet ----

    @Test
    public void noSubsidyShowsAZeroBalanceAndAnEmptyList() {
        login(ServerRule.TEAM_MEMBER);
        MySubsidyActivity subsidy = Robolectric.buildActivity(MySubsidyActivity.class).setup().get();
        ServerRule.waitFor("the balance", () -> allText(subsidy).contains("补贴余额：0.00元"));
        // The balance and the list are two requests; either may answer first.
        ServerRule.waitFor("the empty list", () -> hasEmptyView(findList(subsidy.getWindow().getDecorView())));
    }

    // ---- bank card ----

    @Test
    public void theBranchNeedsTheRegionFirst() {
        login(ServerRule.PARTNER);
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        // Without a chosen province and city, the branch field refuses to open the branch list.
        click(change, R.id.fl_branch_name);
        waitToast("请先选择银行所在省市");
        assertNull(nextScreen());
    }

    @Test
    public void aMalformedCardNumberIsRefusedWithTheServersMessage() {
        login(ServerRule.PARTNER);
        Intent branch = new Intent(app, AddAndChangeBankActivity.class);
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class, branch).setup().get();
        // Posting the tagged events stands in for picking a bank and a branch from the list
        // screens.
        org.simple.eventbus.EventBus.getDefault().post(bank(1, "中国工商银行"), "bank_list_click_id");
        org.simple.eventbus.EventBus.getDefault().post(branch(1, "中国工商银行深圳南山支行"), "bank_list_click_id_kdb_branch");
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("62220");
        click(change, R.id.btn_send_code);
        ServerRule.waitFor("the code", () -> server.server.codeFor(ServerRule.PARTNER) != null);
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(server.server.codeFor(ServerRule.PARTNER));
        // The done button is enabled once the code is entered, so the card number's format is
        // checked by the server, not by the screen.
        assertTrue(change.findViewById(R.id.btn_done).isEnabled());
        click(change, R.id.btn_done);
        waitToast("银行卡号格式不正确");
        assertFalse(change.isFinishing());
        // The stored card is still the seeded number.
        assertEquals("6225880000001234", readObject("bankcard/mine").get("number").getAsString());
    }

    private static com.evmelia.partner.tool.mvp.model.entity.BankNameListBean bank(int id, String name) {
        // Builds the bean from JSON with Gson. The name is placed into the JSON unescaped, so it
        // must not contain a quote or a backslash.
        return new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}",
                com.evmelia.partner.tool.mvp.model.entity.BankNameListBean.class);
    }

    private static com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean branch(int id, String name) {
        // Same JSON construction as bank(), for the branch bean.
        return new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\"}",
                com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean.class);
    }
}
