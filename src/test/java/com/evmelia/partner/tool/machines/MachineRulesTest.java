/*
 * Drives the machine screens under Robolectric against the server held by ServerRule, checking
 * that each screen refuses bad input with the expected toast or dialog text and that refusals
 * coming from the server reach the user verbatim. Each test starts as PARTNER with products
 * cached, opens an activity either directly with extras from extras() or by rebuilding it from the
 * Intent an earlier click started, then polls with ServerRule.waitFor until the asynchronous reply
 * has filled the views. Some tests first change server state through move() or Screens.call and
 * switch accounts with loginAs, so the order of those calls within a test is part of what it
 * checks.
 */
package com.evmelia.partner.tool.machines;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmDeliverRecycleActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmMachineSwitchActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DisplaceDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineReceiveActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineScanCodeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchPersonActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchResultActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSelectActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineTransactionActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyMachineActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static com.evmelia.partner.tool.machines.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, validations and error answers the machine jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class MachineRulesTest {
    /**
     * JUnit requires the rule field to be public; it exposes the server handle that move() and
     * Screens.call post to, and loginAs decides which account later requests run as.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * JUnit applies the rule before running this, so the login reaches the rule's server; every
     * test therefore begins as PARTNER, and tests needing the other account switch later.
     */
    @Before
    public void login() throws Exception {
        // Tests that call loginAs(TEAM_MEMBER) partway through and then need partner-side
        // behaviour must log back in as PARTNER themselves, because this runs only once per test.
        server.loginAs(ServerRule.PARTNER);
        ServerRule.cacheProducts();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have gone out before the test touches them; the extras arrive through the
     * Intent exactly as a caller would pass them.
     */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
    }

    /**
     * Reads the arguments as key/value pairs; a trailing key without a value is dropped by the i +
     * 1 bound, and any value that is neither Integer nor String makes the String cast throw.
     */
    private static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            // Boxed Integers become int extras and everything else a String, so
            // extras("productId", 1) gives getIntExtra a 1 while extras("saveMachineStatus", "0")
            // gives only a string; pass the type the screen reads.
            if (kv[i + 1] instanceof Integer) b.putInt((String) kv[i], (Integer) kv[i + 1]);
            else b.putString((String) kv[i], (String) kv[i + 1]);
        }
        // An empty argument list yields an empty Bundle, which open() accepts as no extras.
        return b;
    }

    /**
     * Posts a transfer of the single machine sn to partner id to without going through any screen
     * and returns the raw reply; tests treat a reply beginning with "0 " as accepted, and the
     * quantity field and the moveInfo quantity are both 1 to match the one serial number.
     */
    private String move(String sn, int to) {
        return Screens.call(server.server, "machine_move/move", "receivePartnerId", String.valueOf(to), "quantity", "1",
                "moveInfo", "[{\"productId\":1,\"machineSns\":\"" + sn + "\",\"quantity\":1}]");
    }

    // ---- my machines, workbench rows ----

    @Test
    public void theWorkbenchActivatedRowListsOnlyActivatedMachines() {
        // Clicking the activated row only starts an Intent; Screens.started supplies it so
        // MyMachineActivity is rebuilt with exactly the extras the workbench chose.
        MachineTransactionActivity home = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        home.findViewById(R.id.fl_machine_active_container).performClick();
        MyMachineActivity list = Robolectric.buildActivity(MyMachineActivity.class, Screens.started(MyMachineActivity.class)).setup().get();
        View rows = list.findViewById(R.id.rv_machine_list);
        // Rows arrive asynchronously, so the wait is for the machine-number label to appear before
        // the exact comparison.
        ServerRule.waitFor("the machines", () -> Screens.joined(rows).contains("机具号"));
        // The joined text equals one row's three labels, so the list holds just the one activated
        // machine.
        assertEquals("已激活|小盟POS|机具号FY2023000001", Screens.joined(rows));
    }

    @Test
    public void myMachinesKeepsAtLeastOneStatusInTheFilter() {
        // The test expects tapping the not-activated status to be refused as leaving none, so
        // these extras must open the filter with that status as the only one chosen; productId is
        // an int and saveMachineStatus a string, matching what the screen reads.
        Bundle b = extras("machineOptionType", 3, "saveMachineStatus", "0", "productId", 0);
        MyMachineActivity list = open(MyMachineActivity.class, b);
        list.findViewById(R.id.ll_filter).performClick();
        // The filter click posts its layout work to the main looper; idling runs it so the status
        // option can be clicked.
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.tv_machine_status_no_active).performClick();
        Screens.toastShows("需保留一种机具状态");
    }

    /**
     * With no machine ticked, deliver must toast and must not start another screen, which the null
     * check on the next started Intent confirms.
     */
    @Test
    public void deliveringWithNothingSelectedIsRefused() {
        MyMachineActivity list = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        list.findViewById(R.id.tv_deliver_btn).performClick();
        Screens.toastShows("请先选择机具");
        assertNull(Screens.nextStarted());
    }

    // ---- scan / search a machine ----

    @Test
    public void anUnknownMachineNumberShowsNotFound() {
        // An unknown serial makes the server answer not-found; the wait ends once the result label
        // has any text.
        MachineSearchResultActivity found = open(MachineSearchResultActivity.class, extras("machineSn", "XX0000000000", "productId", 0));
        ServerRule.waitFor("the answer", () -> text(found, R.id.tv_machine_search_result).length() > 0);
        assertEquals("机具号不存在", text(found, R.id.tv_machine_search_result));
        // Hiding the bottom buttons leaves no action to take on a machine that does not exist.
        assertEquals(View.GONE, found.findViewById(R.id.ll_machine_search_bottom_btn_container).getVisibility());
    }

    @Test
    public void theWorkbenchSearchNeedsAMachineNumberAndOpensTheResult() {
        MachineTransactionActivity home = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        // The first click, with the field still empty, must be refused locally with the
        // enter-a-number toast.
        home.findViewById(R.id.tv_machine_search_btn).performClick();
        Screens.toastShows("请输入机具号");
        ((EditText) home.findViewById(R.id.et_search)).setText("FY2023000002");
        home.findViewById(R.id.tv_machine_search_btn).performClick();
        // The second click starts the result screen; it is rebuilt from that Intent so the typed
        // serial is what it queries.
        MachineSearchResultActivity found = Robolectric.buildActivity(MachineSearchResultActivity.class, Screens.started(MachineSearchResultActivity.class)).setup().get();
        // The wait requires more than two characters before reading the status label.
        ServerRule.waitFor("the machine", () -> text(found, R.id.tv_machine_search_type).length() > 2);
        assertEquals("已绑定(未激活)", text(found, R.id.tv_machine_search_type));
        assertEquals("福田水果店", text(found, R.id.tv_machine_search_merchant_name));
    }

    @Test
    public void aScannedMachineOfAnotherProductIsRefusedWithTheChecksReason() {
        // The scanner asks for the camera permission; granting it in the shadow application lets
        // the activity set up its ZXingView.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A freshly encoded QR image is handed straight to the view's decoder, so the decoded
        // serial reaches the activity without a camera frame.
        MachineScanCodeActivity scanner = Robolectric.buildActivity(MachineScanCodeActivity.class).setup().get();
        ((ZXingView) scanner.findViewById(R.id.zxingview))
                .decodeQRCode(QRCodeEncoder.syncEncodeQRCode("FY2023000003", 300, Color.BLACK, Color.WHITE, null));
        // The error dialog's views live in the window's decor view, not the activity layout, and
        // the dialog appears only after the server's check, so the wait checks both that the view
        // exists and that it has text.
        View window = scanner.getWindow().getDecorView();
        ServerRule.waitFor("the reason", () -> window.findViewById(R.id.tv_dialog_machine_scan_error_reason) != null
                && ((TextView) window.findViewById(R.id.tv_dialog_machine_scan_error_reason)).getText().length() > 0);
        assertEquals("该机具不是小盟POS", ((TextView) window.findViewById(R.id.tv_dialog_machine_scan_error_reason)).getText().toString());
        // A refused scan keeps the scanner open for another attempt.
        assertFalse(scanner.isFinishing());
    }

    // ---- transfer ----

    @Test
    public void confirmingATransferNeedsAPartner() {
        // productId -1 and an empty moveInfo are enough here, because with no partner picked the
        // confirm click must be refused first.
        ConfirmDeliverRecycleActivity confirm = open(ConfirmDeliverRecycleActivity.class,
                extras("sns", "FY2023000003", "quantity", 1, "productId", -1, "moveInfo", "[]"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screens.toastShows("请搜索要下发的伙伴");
    }

    @Test
    public void aMachineAlreadyBeingTransferredIsRefusedWithTheServersReason() {
        // Transferring the machine beforehand puts it in the being-transferred state, so the same
        // transfer made through the screen is refused by the server.
        assertTrue(move("FY2023000003", 2).startsWith("0 "));
        ConfirmDeliverRecycleActivity confirm = open(ConfirmDeliverRecycleActivity.class, extras("sns", "FY2023000003", "quantity", 1,
                "productId", -1, "moveInfo", "[{\"productId\":1,\"machineSns\":\"FY2023000003\",\"quantity\":1}]"));
        confirm.findViewById(R.id.fl_search_edit).performClick();
        // Tapping the search field starts the partner search for a result; the captured Intent is
        // used both to build that screen and to route its answer back.
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, pick.intent).setup().get();
        View people = search.findViewById(R.id.rv_machine_search_person_list);
        ServerRule.waitFor("the team", () -> Screens.joined(people).contains("李四"));
        Screens.tapRow(people, "李四", 0);
        // receiveResult plays the search screen's result Intent into the confirm screen as
        // onActivityResult would, filling in the chosen partner.
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The confirm click opens a yes/no dialog in the window; only its yes button sends the
        // transfer.
        confirm.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        // The toast carries the server's reason with the serial number in it, and the screen stays
        // open.
        Screens.toastShows("机具FY2023000003正在划拨中");
        assertFalse(confirm.isFinishing());
    }

    // ---- records, receive ----

    @Test
    public void aTransferTheReceiverAlreadyTookCannotBeCancelled() {
        // Creates the pending transfer that the record list shows with the cancel action.
        assertTrue(move("FY2023000003", 2).startsWith("0 "));
        MachineDeliverRecycleRecordActivity records = open(MachineDeliverRecycleRecordActivity.class, new Bundle());
        View list = records.findViewById(R.id.rv_record_list);
        ServerRule.waitFor("the pending transfer", () -> Screens.joined(list).contains("等待接收，撤销"));
        server.loginAs(ServerRule.TEAM_MEMBER);
        // The receiver handles transfer id 2 directly; the test relies on the transfer just
        // created having that id.
        assertTrue(Screens.call(server.server, "machine_move/handle", "machineMoveId", "2").startsWith("0 "));
        // Back as PARTNER the record list still shows the old pending row, so tapping cancel
        // reaches the server, which refuses because the receiver has already acted.
        server.loginAs(ServerRule.PARTNER);
        Screens.tapRow(list, "等待接收，撤销", 0);
        records.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        Screens.toastShows("对方已处理，无法撤销");
        // After the refusal the list must not show the row as cancelled.
        assertFalse(Screens.joined(list).contains("已取消"));
    }

    @Test
    public void receivingNeedsAReceiveTypeChosen() {
        assertTrue(move("FY2023000003", 2).startsWith("0 "));
        server.loginAs(ServerRule.TEAM_MEMBER);
        // Logged in as the receiver, the receive screen opens on transfer id 2 and waits until its
        // machine count is loaded.
        MachineReceiveActivity receive = open(MachineReceiveActivity.class, extras("id", 2));
        ServerRule.waitFor("the transfer", () -> text(receive, R.id.tv_machine_receive_machine_count).length() > 0);
        receive.findViewById(R.id.tv_machine_receive_confirm).performClick();
        Screens.toastShows("请先选择接收类型");
        // Confirming without a receive type must send nothing; the transfer list still containing
        // status 0 is taken as the transfer left unhandled.
        assertTrue(Screens.call(server.server, "machine_move/list", "type", "1").contains("\"status\":0"));
    }

    // ---- product switch ----

    @Test
    public void aProductWithNothingToSwitchToCannotBeConfirmed() {
        ConfirmMachineSwitchActivity confirm = open(ConfirmMachineSwitchActivity.class,
                extras("productId", 3, "quantity", 1, "sns", "FACE20230001"));
        // A non-null adapter means the switchable products have been answered; with nothing chosen
        // the confirm click must ask for a business line.
        ServerRule.waitFor("the products", () -> ((RecyclerView) confirm.findViewById(R.id.rv_switch_product_list)).getAdapter() != null);
        confirm.findViewById(R.id.tv_confirm_switch_machine).performClick();
        Screens.toastShows("请先选择业务线");
    }

    // ---- exchange for points ----

    @Test
    public void anExchangeNeedsAPartnerAndADeliveryAddress() {
        server.loginAs(ServerRule.TEAM_MEMBER);
        MachineExchangeActivity ex = Robolectric.buildActivity(MachineExchangeActivity.class).setup().get();
        ServerRule.waitFor("the products", () -> Screens.joined(ex.findViewById(R.id.rv_exchange_bottom_product)).contains("小盟POS"));
        // The partner check runs before the address check, so the first confirm asks for a
        // partner.
        ex.findViewById(R.id.tv_machine_exchange_confirm).performClick();
        Screens.toastShows("请选择兑换伙伴");
        ex.findViewById(R.id.fl_machine_exchange_person_container).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ex).getNextStartedActivityForResult();
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, pick.intent).setup().get();
        ServerRule.waitFor("the partners", () -> Screens.joined(search.findViewById(R.id.rv_machine_search_person_list)).contains("总部"));
        Screens.tapRow(search.findViewById(R.id.rv_machine_search_person_list), "总部", 0);
        // After the chosen partner is played back, idling the looper runs the work the result
        // handler posted, so the second confirm sees a partner and moves on to asking for an
        // address.
        shadowOf(ex).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        ex.findViewById(R.id.tv_machine_exchange_confirm).performClick();
        Screens.toastShows("请选择配送地址");
    }

    @Test
    public void pickingMachinesForAnExchangeNeedsTheAskedNumber() {
        // The screen asks for 2 machines for exchange 1; confirming with none ticked must be
        // refused.
        MachineSelectActivity select = open(MachineSelectActivity.class, extras("quantity", 2, "machineExchangeId", 1, "productId", 1));
        ServerRule.waitFor("the stock", () -> Screens.joined(select.findViewById(R.id.rv_machine_list)).contains("FY2023000003"));
        select.findViewById(R.id.tv_confirm_exchange_count).performClick();
        Screens.toastShows("请先选择机具");
        // Ticking a row's select icon picks one machine, leaving the count short of the 2 asked
        // for.
        Screens.tapRow(select.findViewById(R.id.rv_machine_list), "FY2023000003", R.id.iv_select_status);
        select.findViewById(R.id.tv_confirm_exchange_count).performClick();
        Screens.toastShows("选择的机具数量不足");
        // The button label counts picked over asked, here 1 of 2.
        assertEquals("确认兑换 (1/2)", text(select, R.id.tv_confirm_exchange_count));
        select.findViewById(R.id.iv_search_scan).performClick();
        // The scan icon must start the scanner, checked by the class name of the started Intent.
        Intent scan = Screens.nextStarted();
        assertEquals(MachineScanCodeActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void selectAllLeavesTheMachinesThatCannotMoveUnpicked() {
        // Asks for 3 machines and waits until FY2023000005 is listed, since the select-all result
        // depends on that row.
        MachineSelectActivity select = open(MachineSelectActivity.class, extras("quantity", 3, "machineExchangeId", 1, "productId", 1));
        View rows = select.findViewById(R.id.rv_machine_list);
        ServerRule.waitFor("the stock", () -> Screens.joined(rows).contains("FY2023000005"));
        select.findViewById(R.id.fl_select_all_btn).performClick();
        ShadowLooper.idleMainLooper();
        Screens.tapRow(rows, "FY2023000005", R.id.iv_select_status);
        // After select-all and one tap on that row, the button must read 2 of 3 picked.
        assertEquals("确认兑换 (2/3)", text(select, R.id.tv_confirm_exchange_count));
        ImageView all = select.findViewById(R.id.iv_select_image);
        // The select-all icon's drawable is checked by the resource it was created from.
        assertEquals(R.mipmap.btn_pay_select, shadowOf(all.getDrawable()).getCreatedFromResId());
    }

    // ---- exchange records ----

    @Test
    public void ignoringARequestRefusesItAndTheApplicantCanCancelAnotherWithPointsBack() {
        // Two requests to partner 2 are created as PARTNER: product 1 for 10 points and product 2
        // for 12 points.
        Screens.call(server.server, "machinePointExchange/apply", "exchangePartnerId", "2", "machineProductId", "1",
                "machineNum", "1", "usePoint", "10.0", "addressId", "1");
        Screens.call(server.server, "machinePointExchange/apply", "exchangePartnerId", "2", "machineProductId", "2",
                "machineNum", "1", "usePoint", "12.0", "addressId", "1");
        // pageShowType 1 opens the requests this account made; tapping the product-2 row and
        // confirming yes cancels it.
        ExchangeRecordActivity mine = open(ExchangeRecordActivity.class, extras("pageShowType", 1));
        View rows = mine.findViewById(R.id.rv_exchange_record);
        ServerRule.waitFor("my requests", () -> Screens.joined(rows).contains("港版POS"));
        Screens.tapRow(rows, "港版POS", 0);
        mine.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        ServerRule.waitFor("the cancel", () -> Screens.joined(rows).contains("已取消"));
        // The total toApply reports must be 140.0 once the 12 points of the cancelled request
        // count again.
        assertTrue(Screens.call(server.server, "machinePointExchange/toApply").contains("\"totalPoint\":140.0"));

        server.loginAs(ServerRule.TEAM_MEMBER);
        // Without extras the screen shows requests made to this account, where the product-1
        // request is still pending.
        ExchangeRecordActivity asked = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        View asks = asked.findViewById(R.id.rv_exchange_record);
        ServerRule.waitFor("the request", () -> Screens.joined(asks).contains("待处理"));
        Screens.tapRow(asks, "待处理", 0);
        // The dialog's no button refuses the request, and the row then reads refused.
        asked.getWindow().getDecorView().findViewById(R.id.no).performClick();
        ServerRule.waitFor("the refusal", () -> Screens.joined(asks).contains("已拒绝"));
    }

    // ---- substitution ----

    @Test
    public void anUnknownSubstitutionShowsTheServersMessage() {
        // No substitution record has id 99, so the detail screen shows the server's not-found
        // message as a toast during setup.
        Intent i = new Intent().putExtra("machineSubstitutionId", 99);
        Robolectric.buildActivity(DisplaceDetailActivity.class, i).setup();
        Screens.toastShows("换机记录不存在");
    }
}
