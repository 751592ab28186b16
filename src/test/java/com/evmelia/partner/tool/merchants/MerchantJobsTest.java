/*
 * Robolectric tests of the merchant screens against the in-process server of ServerRule. Before
 * each test the partner logs in and the products are cached; a test then drives screens by clicks
 * and typed text, waits with ServerRule.waitFor for answers that arrive later, and checks both
 * what the screen shows and what the server stored, read back with the partner's token. Screens
 * reached by a tap are taken from the activities the app started. The h1200dp qualifier gives a
 * 1200dp tall screen, which bounds how many rows a RecyclerView lays out for texts to see.
 */
package com.evmelia.partner.tool.merchants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ChangeProductActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantSearchActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantUpgradeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyMerchantListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.OldMerchantDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.RealTimeTradeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessResultActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TransferMerchantActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 44-50: the partner's merchants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MerchantJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Token of the partner logged in before the test; read always sends it, even after a test logs
     * in as another user.
     */
    private String token;

    /**
     * Runs before every test, so each one starts logged in as the partner with the product list
     * cached.
     */
    @Before
    public void login() throws Exception {
        token = server.loginAs(ServerRule.PARTNER);
        ServerRule.cacheProducts();
    }

    /**
     * Reads a server path as the partner, to check what a screen's action stored rather than what
     * it shows.
     */
    private String read(String path, String... kv) {
        return Screens.read(server, token, path, kv);
    }

    /**
     * setup() takes the list through create, start and resume; the rows arrive later, so this
     * waits until the first merchant's name appears before returning.
     */
    private MyMerchantListActivity merchantList() {
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        ServerRule.waitFor("the merchants", () -> Screens.texts(list.findViewById(R.id.rv_merchant_list)).contains("南山便利店"));
        return list;
    }

    /**
     * Gives an empty string while no row is laid out, so polling conditions can run before the
     * list has loaded.
     */
    private static String firstRow(Activity a) {
        RecyclerView rows = a.findViewById(R.id.rv_merchant_list);
        return rows.getChildCount() == 0 ? "" : Screens.texts(rows.getChildAt(0));
    }

    /** The list, then a tap on a merchant: its detail screen as the list starts it. */
    private MerchantDetailActivity detailOf(String name) {
        MyMerchantListActivity list = merchantList();
        Screens.clickRow(list.findViewById(R.id.rv_merchant_list), name);
        // The detail is taken from the screens the tap started, so it opens with whatever the list
        // passed to it.
        MerchantDetailActivity detail = Screens.next(MerchantDetailActivity.class);
        TextView info = detail.findViewById(R.id.tv_user_info);
        // The detail loads the merchant afterwards; waiting on tv_user_info keeps tests from
        // reading empty fields.
        ServerRule.waitFor("the merchant", () -> info.getText().toString().contains(name));
        return detail;
    }

    /**
     * Clicks, then idles the main looper, so consecutive taps on a panel each take effect in
     * order.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper ran
    }

    // ---- merchant list, detail, remark ----

    @Test
    public void theMerchantListOpensAMerchantsDetailWithItsTrades() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        String shown = Screens.texts(detail.findViewById(android.R.id.content));
        // The total 55500.00 equals the 37000.00 of credit card trades plus the 18500.00 of debit
        // card trades that the card type filter test finds.
        assertTrue(shown, shown.contains("南山便利店(139****0001)") && shown.contains("55500.00元"));
        assertTrue(shown, shown.contains("37000.00元")); // T0 (credit card) trades
    }

    @Test
    public void searchingTheMerchantListKeepsTheMatchingMerchants() {
        MyMerchantListActivity list = merchantList();
        ((EditText) list.findViewById(R.id.et_search)).setText("天河餐厅");
        // Typing alone starts the search; the count label showing one merchant signals that the
        // filtered rows are in.
        ServerRule.waitFor("the search", () -> Screens.texts(list.findViewById(R.id.tv_total_merchant)).contains("共计1户"));
        String rows = Screens.texts(list.findViewById(R.id.rv_merchant_list));
        assertTrue(rows, rows.contains("天河餐厅") && !rows.contains("南山便利店"));
    }

    @Test
    public void sortingByOpeningTimeListsTheNewestMerchantFirstAndAscendingTheOldest() {
        MyMerchantListActivity list = merchantList();
        // Opens the sort panel, chooses opening time and confirms; the first row then holds the
        // newest merchant.
        click(list, R.id.fl_sort);
        click(list, R.id.tv_open_time);
        click(list, R.id.tv_partner_sort_condition_confirm);
        ServerRule.waitFor("the newest first", () -> firstRow(list).contains("福田水果店"));
        // Reopening the panel and choosing the second rank reverses the order, so the oldest
        // merchant moves to the first row.
        click(list, R.id.fl_sort);
        click(list, R.id.tv_filter_sort_rank2);
        click(list, R.id.tv_partner_sort_condition_confirm);
        ServerRule.waitFor("the oldest first", () -> firstRow(list).contains("南山便利店"));
    }

    @Test
    public void filteringMerchantsWithoutATradeSinceOpeningLeavesNone() {
        MyMerchantListActivity list = merchantList();
        click(list, R.id.fl_select);
        click(list, R.id.tv_recent_first_after_no_trade);
        click(list, R.id.tv_partner_select_condition_confirm);
        // Waits for a count of zero, then checks that no merchant row's opening date text remains.
        ServerRule.waitFor("the filtered list", () -> Screens.texts(list.findViewById(R.id.tv_total_merchant)).contains("共计0户"));
        assertFalse(Screens.texts(list.findViewById(R.id.rv_merchant_list)).contains("开户日期"));
    }

    @Test
    public void editingTheRemarkSavesItOnTheServer() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        // The first tap on the remark button opens the field for editing, and the second tap saves
        // it.
        click(detail, R.id.btn_merchant_detail_remark);
        ((EditText) detail.findViewById(R.id.et_merchant_detail_remark)).setText("周末营业");
        click(detail, R.id.btn_merchant_detail_remark);
        ServerRule.waitFor("the save", () -> "编辑成功".equals(Screens.toast()));
        // The merchant record on the server must hold the new remark, not only the screen.
        assertTrue(read("merchant/details", "merchantId", "1").contains("\"remark\":\"周末营业\""));
    }

    @Test
    public void aRemarkTheServerRefusesShowsItsMessageAndIsNotStored() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        click(detail, R.id.btn_merchant_detail_remark);
        ((EditText) detail.findViewById(R.id.et_merchant_detail_remark)).setText("很长的备注".repeat(11));
        click(detail, R.id.btn_merchant_detail_remark);
        // The remark is a five-character phrase repeated 11 times, 55 characters, over the 50
        // named in the server's message, so the save is refused and the stored remark stays empty.
        ServerRule.waitFor("the refusal", () -> "备注不能超过50个字".equals(Screens.toast()));
        assertTrue(read("merchant/details", "merchantId", "1").contains("\"remark\":\"\""));
    }

    // ---- real-time trades ----

    private RealTimeTradeActivity tradesOfNanshan() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        detail.findViewById(R.id.ll_real_time).performClick();
        RealTimeTradeActivity trades = Screens.next(RealTimeTradeActivity.class);
        TextView total = trades.findViewById(R.id.tv_total_money);
        ServerRule.waitFor("the total", () -> total.getText().length() > 0);
        return trades;
    }

    @Test
    public void realTimeTradesListTheMerchantsTradesAndTheirTotal() {
        RealTimeTradeActivity trades = tradesOfNanshan();
        assertEquals("总计交易:55500.00元", ((TextView) trades.findViewById(R.id.tv_total_money)).getText().toString());
        String rows = Screens.texts(trades.findViewById(R.id.rv_trade_list));
        // The unfiltered rows mix credit and debit card trades, so the filter tests below have
        // rows to remove.
        assertTrue(rows, rows.contains("12000.00元") && rows.contains("信用卡") && rows.contains("借记卡"));
    }

    @Test
    public void theCardTypeFilterKeepsOnlyThatTypesTrades() {
        RealTimeTradeActivity trades = tradesOfNanshan();
        TextView total = trades.findViewById(R.id.tv_total_money);
        click(trades, R.id.tv_type_filter_bank);
        // The debit card filter takes the total from 55500.00 to 18500.00 and leaves no credit
        // card row.
        ServerRule.waitFor("the debit card trades", () -> total.getText().toString().equals("总计交易:18500.00元"));
        String rows = Screens.texts(trades.findViewById(R.id.rv_trade_list));
        assertTrue(rows, rows.contains("借记卡") && !rows.contains("信用卡"));
    }

    @Test
    public void theDateFilterKeepsTheChosenDaysTrades() {
        RealTimeTradeActivity trades = tradesOfNanshan();
        TextView total = trades.findViewById(R.id.tv_total_money);
        click(trades, R.id.ll_time_filter_btn);
        click(trades, R.id.tv_time_confirm); // start and end are today
        // The total falls from 55500.00 to 12000.00, the amount of one row in the unfiltered list.
        ServerRule.waitFor("today's trades", () -> total.getText().toString().equals("总计交易:12000.00元"));
    }

    // ---- move a same-name merchant ----

    private TransferMerchantActivity transferScreen() {
        // Only a merchant with a same-name merchant in the team shows the transfer entry, so this
        // starts from the first merchant.
        MerchantDetailActivity detail = detailOf("南山便利店");
        detail.findViewById(R.id.tv_merchant_detail_transfer).performClick();
        return Screens.next(TransferMerchantActivity.class);
    }

    @Test
    public void aSameNameMerchantOfTheTeamMovesToThisMerchantsPartner() {
        TransferMerchantActivity transfer = transferScreen();
        String shown = Screens.texts(transfer.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("商户名：陈一") && shown.contains("商户编号：FY2023000009") && shown.contains("姓名：张三"));
        // The agreement must be ticked before the transfer button brings up the confirmation whose
        // yes view sends the move.
        click(transfer, R.id.iv_protocol_select);
        click(transfer, R.id.tv_transfer_merchant_transfer);
        transfer.findViewById(R.id.yes).performClick();
        Screens.next(MyMerchantListActivity.class);
        // After the move the list is started, and the partner's merchant list on the server now
        // includes the moved merchant.
        assertTrue(read("merchant/list", "pageNum", "1", "pageSize", "10").contains("西湖茶馆"));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsMoved() {
        TransferMerchantActivity transfer = transferScreen();
        click(transfer, R.id.tv_transfer_merchant_transfer);
        // Without the tick a toast shows at once and no yes view exists, and the server's list
        // stays unchanged.
        assertEquals("请勾选我已阅读并同意", Screens.toast());
        assertNull(transfer.findViewById(R.id.yes));
        assertFalse(read("merchant/list", "pageNum", "1", "pageSize", "10").contains("西湖茶馆"));
    }

    @Test
    public void aMerchantWithoutASameNameMerchantOffersNoMove() {
        MerchantDetailActivity detail = detailOf("福田水果店");
        // isShown is false because the entry or one of its parents is not visible for this
        // merchant.
        assertFalse(detail.findViewById(R.id.tv_merchant_detail_transfer).isShown());
    }

    @Test
    public void whenTheSameNameMerchantIsGoneTheDetailShowsTheServersMessage() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        // The server call runs while the detail is open, so the later tap reaches a server that no
        // longer offers the same-name merchant.
        read("merchant/change_relation", "merchantId", "4", "partnerId", "1"); // moved meanwhile
        detail.findViewById(R.id.tv_merchant_detail_transfer).performClick();
        TextView message = detail.findViewById(R.id.tv_merchant_empty_info);
        // The server's refusal appears in tv_merchant_empty_info, not as a toast.
        ServerRule.waitFor("the message", () -> message.isShown());
        assertEquals("未找到可转移的同名商户", message.getText().toString());
    }

    // ---- change a merchant's product ----

    @Test
    public void theChangeProductRowOpensTheChangeScreenForTheMerchantsProduct() {
        MerchantDetailActivity detail = detailOf("南山便利店");
        // The description row says a product change is supported; tapping the row opens the change
        // screen with the merchant's product, and its no button only finishes it.
        assertEquals("支持产品线变更", ((TextView) detail.findViewById(R.id.tv_merchant_detail_change_product_des)).getText().toString());
        detail.findViewById(R.id.ll_merchant_detail_change_product).performClick();
        ChangeProductActivity change = Screens.next(ChangeProductActivity.class);
        assertEquals("小盟POS", ((TextView) change.findViewById(R.id.tv_change_product_name)).getText().toString());
        change.findViewById(R.id.tv_change_product_no).performClick();
        assertTrue(change.isFinishing());
    }

    // legacy detail
    @Test
    public void aMerchantMovedToAnotherProductLineOpensItsLegacyDetail() {
        MerchantDetailActivity detail = detailOf("天河餐厅");
        // A merchant already moved to another product line shows a link text instead, and tapping
        // it opens the legacy detail.
        assertEquals("当前商户已转移到港版POS，去查看", ((TextView) detail.findViewById(R.id.tv_merchant_detail_change_product_name)).getText().toString());
        detail.findViewById(R.id.ll_merchant_detail_change_product).performClick();
        OldMerchantDetailActivity old = Screens.next(OldMerchantDetailActivity.class);
        TextView all = old.findViewById(R.id.tv_all_money);
        // The legacy detail loads separately, so the wait needs the total both shown and filled.
        ServerRule.waitFor("the legacy detail", () -> all.isShown() && all.getText().length() > 0);
        assertEquals("27500.00元", all.getText().toString());
        assertEquals("天河餐厅", ((TextView) old.findViewById(R.id.tv_user_info)).getText().toString());
    }

    // ---- transfer a merchant to another partner ----

    @Test
    public void aMerchantTransferredToATeamMemberBelongsToThem() {
        // Started directly with the merchant's id and name in the extras the screen reads,
        // skipping the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferBusinessActivity.class)
                .putExtra("business_transfer_merchant_id_data", 2).putExtra("business_transfer_merchant_name_data", "福田水果店");
        TransferBusinessActivity transfer = Robolectric.buildActivity(TransferBusinessActivity.class, intent).setup().get();
        ServerRule.waitFor("the partners", () -> Screens.texts(transfer.findViewById(R.id.rv_transfer)).contains("李四"));
        // Done, then yes, sends the transfer; afterwards the merchant is gone from the partner's
        // list on the server.
        click(transfer, R.id.rl_done);
        transfer.findViewById(R.id.yes).performClick();
        Screens.next(TransferBusinessResultActivity.class);
        assertFalse(read("merchant/list", "pageNum", "1", "pageSize", "10").contains("福田水果店"));
    }

    // ---- search a merchant by ID card ----

    private MerchantSearchActivity searchMerchant(String name, String idCard) {
        // Fills name and ID card and taps search without idling, so callers wait or idle for the
        // answer themselves.
        MerchantSearchActivity search = Robolectric.buildActivity(MerchantSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_merchant_search_name)).setText(name);
        ((EditText) search.findViewById(R.id.et_merchant_search_card)).setText(idCard);
        search.findViewById(R.id.tv_merchant_search).performClick();
        return search;
    }

    @Test
    public void searchingByNameAndIdCardFindsTheTeamsMerchant() {
        MerchantSearchActivity search = searchMerchant("陈三", "440301198001010033");
        TextView tip = search.findViewById(R.id.tv_merchant_search_empty_tip);
        ServerRule.waitFor("the answer", () -> tip.isShown());
        assertEquals("该商户为您团队的商户：天河餐厅（合伙人：张三）", tip.getText().toString());
    }

    @Test
    public void aMerchantOfAnotherPartnerIsShownInRed() {
        // Logged in again as a team member, the search answers for that user; the token field
        // still holds the partner's, but this test reads nothing.
        server.loginAs(ServerRule.TEAM_MEMBER);
        MerchantSearchActivity search = searchMerchant("陈三", "440301198001010033");
        TextView tip = search.findViewById(R.id.tv_merchant_search_empty_tip);
        ServerRule.waitFor("the answer", () -> tip.isShown());
        assertEquals("该商户已在其他合伙人名下", tip.getText().toString());
        // 0xFFFF0000 is opaque red in ARGB.
        assertEquals(0xFFFF0000, tip.getCurrentTextColor());
    }

    @Test
    public void aMalformedIdCardIsNotSearched() {
        // The last character Y is neither a digit nor X, the only check characters of the
        // 18-character national ID number, so the check refuses it.
        MerchantSearchActivity search = searchMerchant("陈三", "44030119800101003Y");
        // The toast is posted to the main looper, so it shows only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号输入有误，请重新输入", Screens.toast());
        assertFalse(search.findViewById(R.id.tv_merchant_search_empty_tip).isShown());
    }

    // ---- merchant upgrade ----

    private MerchantUpgradeActivity upgradeScreen() {
        // Merchant 1 is also the id the read calls below ask the server for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantUpgradeActivity.class).putExtra("id", 1);
        return Robolectric.buildActivity(MerchantUpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void askingForMoreTerminalsSendsTheUpgradeRequest() {
        MerchantUpgradeActivity upgrade = upgradeScreen();
        click(upgrade, R.id.ll_merchant_upgrade_select_more_root);
        // One tap on add makes the terminal count 2, the trmNum the server then stores with
        // selTrmNumFlag 1.
        click(upgrade, R.id.iv_merchant_upgrade_add);
        click(upgrade, R.id.tv_merchant_upgrade_commit);
        ServerRule.waitFor("the answer", () -> "提交成功".equals(Screens.toast()));
        assertTrue(upgrade.isFinishing());
        String stored = read("merchant/details", "merchantId", "1");
        assertTrue(stored, stored.contains("\"selTrmNumFlag\":1,\"trmNum\":2"));
    }

    /** Picks a photo for the slot as the gallery would answer, and waits for its upload. */
    private void pickPhoto(MerchantUpgradeActivity upgrade, int slot) {
        // Tapping a slot starts the gallery for a result; the helper answers it with a 4x4 PNG
        // registered under a content URI that carries the slot id, so each slot reads its own
        // stream.
        click(upgrade, slot);
        Intent pick = shadowOf(upgrade).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/" + slot);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(upgrade.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(upgrade).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ServerRule.waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
    }

    @Test
    public void aShopChangeUploadsItsThreePhotosAndSendsTheirAddresses() {
        MerchantUpgradeActivity upgrade = upgradeScreen();
        click(upgrade, R.id.ll_merchant_upgrade_select_little_root);
        ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_merchant_name)).setText("南山便利店");
        ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_merchant_shop_name)).setText("南山便利二店");
        pickPhoto(upgrade, R.id.iv_merchant_upgrade_shop_one);
        pickPhoto(upgrade, R.id.iv_merchant_upgrade_shop_two);
        // All three shop photo slots are filled, each upload finishing before the next pick.
        pickPhoto(upgrade, R.id.iv_merchant_upgrade_shop_three);
        click(upgrade, R.id.tv_merchant_upgrade_commit);
        ServerRule.waitFor("the answer", () -> "提交成功".equals(Screens.toast()));
        String stored = read("merchant/details", "merchantId", "1");
        assertTrue(stored, stored.contains("\"storeName\":\"南山便利二店\"") && stored.contains("\"checkOutImg8\":\"http://127.0.0.1:"));
    }

    @Test
    public void aShopChangeWithoutPhotosIsNotSent() {
        MerchantUpgradeActivity upgrade = upgradeScreen();
        click(upgrade, R.id.ll_merchant_upgrade_select_little_root);
        ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_merchant_name)).setText("南山便利店");
        ((EditText) upgrade.findViewById(R.id.et_merchant_upgrade_merchant_shop_name)).setText("南山便利二店");
        // Committing without photos shows a toast at once, and the server stores no storeName
        // field.
        click(upgrade, R.id.tv_merchant_upgrade_commit);
        assertEquals("请上传店铺照片", Screens.toast());
        assertFalse(read("merchant/details", "merchantId", "1").contains("storeName"));
    }
}
