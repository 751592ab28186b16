/*
 * Drives the partner app's machine screens end to end under Robolectric against the server that
 * ServerRule holds, with one user journey per test: listing and counting machines, scanning,
 * transferring and receiving, switching a machine's product, exchanging points for machines, and
 * reading substitution and circulation records. Each test builds an activity, waits for views that
 * fill asynchronously, and then acts through clicks and row taps. When a screen starts another,
 * the next activity is built from the intent that Screens.started hands back, and results from
 * pickers are passed back by hand with receiveResult. Afterwards the server state is checked
 * through Screens.call. Several tests first seed that state with direct calls and switch login
 * between the partner and the team member.
 */
package com.evmelia.partner.tool.machines;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmDeliverRecycleActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ConfirmMachineSwitchActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSwitchRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSwitchRecordDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecordDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineReceiveActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DisplaceDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IntegralRecordActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeConfirmActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSelectActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineScanCodeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchPersonActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchResultActivity;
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

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static com.evmelia.partner.tool.machines.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs with the same tall screen qualifier, so lists are always measured against one
 * fixed size, and the rows that Screens.joined and tapRow can reach do not change from one test to
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class MachineJobsTest {
    /**
     * JUnit creates a new test instance for each test method, and with it a new ServerRule, so
     * anything seeded through this field stays within that one test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test, so each journey starts as the partner with products cached; a test
     * that needs the other user calls loginAs itself afterwards and, if it has to, switches back.
     */
    @Before
    public void login() throws Exception {
        server.loginAs(ServerRule.PARTNER);
        ServerRule.cacheProducts();
    }

    @Test
    public void myMachinesListsTheTransferableMachinesByProduct() {
        // setup() takes the activity through create, start and resume, so its first loads have
        // already been requested by the time the list view is looked up.
        MyMachineActivity a = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        View list = a.findViewById(R.id.rv_machine_list);
        // The list fills asynchronously, and the row count and text are read only after the list
        // contains the machine-number prefix of the unfiltered list.
        ServerRule.waitFor("the machines", () -> Screens.joined(list).contains("FY2023"));
        assertEquals("共计4台", text(a, R.id.tv_machine_count));
        // The joined list text is passed as the failure message, so a mismatch prints every row
        // instead of only false.
        assertTrue(Screens.joined(list), Screens.joined(list).contains("未绑定(普通机)|小盟POS|机具号FY2023000005"));
        // The product tabs sit in the second child of the title view. Here tapRow gets a target of
        // 0 to tap the matching row itself, while elsewhere it gets a child id such as the select
        // icon.
        View products = ((ViewGroup) a.findViewById(R.id.tab_machine_title_view)).getChildAt(1);
        Screens.tapRow(products, "港版POS", 0);
        // The test waits for the old prefix to vanish, not for the new one to appear, so it never
        // asserts while rows of the previous product are still on screen.
        ServerRule.waitFor("the machines of 港版POS", () -> !Screens.joined(list).contains("FY2023"));
        // Equality with the whole joined text also shows that the filtered list holds exactly one
        // row, which agrees with the count falling from 4 to 1.
        assertEquals("未绑定|港版POS|机具号HK2023000002", Screens.joined(list));
        assertEquals("共计1台", text(a, R.id.tv_machine_count));
    }

    @Test
    public void theWorkbenchCountsThePartnersMachinesByStatus() {
        MachineTransactionActivity a = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        // The three counts arrive together, so a non-empty total is taken as the sign that all of
        // them are filled.
        ServerRule.waitFor("the counts", () -> text(a, R.id.tv_all_machine_count).length() > 0);
        assertEquals("8 台", text(a, R.id.tv_all_machine_count));
        assertEquals("5 台", text(a, R.id.tv_machine_no_bind_count));
        assertEquals("2 台", text(a, R.id.tv_machine_active_no));
    }

    @Test
    public void scanningAMachineCodeOnTheWorkbenchShowsThatMachine() {
        // The camera permission is granted on the application shadow before the workbench is
        // built, so that the tap on the scan icon can go on to start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MachineTransactionActivity home = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        home.findViewById(R.id.iv_machine_scan).performClick();
        // Screens.started gives back the intent that the click started for that class; building
        // the scanner from it passes on the same extras the workbench set.
        Intent scan = Screens.started(MachineScanCodeActivity.class);
        MachineScanCodeActivity scanner = Robolectric.buildActivity(MachineScanCodeActivity.class, scan).setup().get();
        ZXingView camera = scanner.findViewById(R.id.zxingview);
        // No camera frame is used. A 300-pixel black-on-white QR bitmap of the machine number,
        // with no logo, is encoded and handed straight to the view's decoder, so the scan result
        // reaches the screen without a camera.
        camera.decodeQRCode(QRCodeEncoder.syncEncodeQRCode("HK2023000002", 300, Color.BLACK, Color.WHITE, null));
        Intent result = Screens.started(MachineSearchResultActivity.class);
        MachineSearchResultActivity found = Robolectric.buildActivity(MachineSearchResultActivity.class, result).setup().get();
        // The result screen fetches the machine itself from the extras it was given, so the labels
        // stay empty until that answer comes back.
        ServerRule.waitFor("the machine", () -> text(found, R.id.tv_machine_search_product_name).length() > 0);
        assertEquals("港版POS", text(found, R.id.tv_machine_search_product_name));
        assertEquals("未绑定", text(found, R.id.tv_machine_search_type));
        assertEquals("HK2023000002", text(found, R.id.tv_machine_search_result));
    }

    @Test
    public void transferringASelectedMachineToATeamPartnerRecordsThePendingTransfer() {
        MyMachineActivity mine = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        View list = mine.findViewById(R.id.rv_machine_list);
        ServerRule.waitFor("the machines", () -> Screens.joined(list).contains("FY2023000003"));
        // Tapping the select icon in the matching row adds that machine to the chosen set, and the
        // cart count then reads one machine.
        Screens.tapRow(list, "FY2023000003", R.id.iv_select_status);
        assertEquals("共：1台", text(mine, R.id.tv_chart_count));
        mine.findViewById(R.id.tv_deliver_btn).performClick();
        ConfirmDeliverRecycleActivity confirm = Robolectric.buildActivity(ConfirmDeliverRecycleActivity.class, Screens.started(ConfirmDeliverRecycleActivity.class)).setup().get();
        assertEquals("待调拨机具(共计1台)", text(confirm, R.id.tv_confirm_machine_title));

        confirm.findViewById(R.id.fl_search_edit).performClick();
        // The person picker is started for a result. The pending IntentForResult is kept because
        // its intent is used both to build the picker and to route the result back.
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, pick.intent).setup().get();
        View people = search.findViewById(R.id.rv_machine_search_person_list);
        ServerRule.waitFor("the team", () -> Screens.joined(people).contains("李四"));
        Screens.tapRow(people, "李四", 0);
        // Tapping a person finishes the picker right away, which is why its result intent can be
        // read in the next step.
        assertTrue(search.isFinishing());
        // Robolectric does not deliver results between activities that were built separately, so
        // the picker's result intent is handed to the confirm screen by hand with RESULT_OK.
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(text(confirm, R.id.tv_confirm_deliver_person_info), text(confirm, R.id.tv_confirm_deliver_person_info).contains("13800000002"));
        // The tag container becomes visible only after a partner is chosen and its tags load, so
        // confirming earlier would run against a half-built form.
        ServerRule.waitFor("the tags", () -> confirm.findViewById(R.id.ll_tag_container).getVisibility() == View.VISIBLE);

        confirm.findViewById(R.id.tv_confirm).performClick();
        // The confirm dialog is attached to the activity's window, so its yes button is found
        // through the decor view rather than the activity's content.
        confirm.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        // The confirm screen finishes only after the move request succeeds, and only then is the
        // records screen expected to have been started.
        ServerRule.waitFor("the record screen", () -> confirm.isFinishing());
        Screens.started(MachineDeliverRecycleRecordActivity.class);
        String sent = Screens.call(server.server, "machine_move/list", "type", "0");
        // The new move must show up in the type 0 list with the machine number and status 0. The
        // cancel test expects this status to turn into 1.
        assertTrue(sent, sent.contains("\"machineSns\":\"FY2023000003\"") && sent.contains("\"status\":0"));
    }

    /** Partner 1 sends FY2023000003 to partner 2, as ConfirmDeliverRecycleActivity does. */
    private void sendMachineToTeamMember() {
        // moveInfo is a JSON array with one entry per product, each holding productId, machineSns
        // and quantity. The top-level quantity of 1 matches the single entry.
        String sent = Screens.call(server.server, "machine_move/move", "receivePartnerId", "2", "quantity", "1",
                "moveInfo", "[{\"productId\":1,\"machineSns\":\"FY2023000003\",\"quantity\":1}]");
        // The tests treat a reply that starts with "0 " as success; on any other reply, the reply
        // text itself becomes the failure message.
        assertTrue(sent, sent.startsWith("0 "));
    }

    @Test
    public void aFinishedTransferOpensItsDetailWithTheMachinesByProduct() {
        MyMachineActivity mine = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        // The toolbar's right button opens the transfer records, and the records screen is then
        // built from the intent that the click produced.
        mine.findViewById(R.id.toolbar_right).performClick();
        MachineDeliverRecycleRecordActivity records = Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class, Screens.started(MachineDeliverRecycleRecordActivity.class)).setup().get();
        View list = records.findViewById(R.id.rv_record_list);
        // The finished record is found by its accumulated total of two machines, which is also the
        // row that gets tapped.
        ServerRule.waitFor("the records", () -> Screens.joined(list).contains("累计2台"));
        Screens.tapRow(list, "累计2台", 0);
        MachineDeliverRecordDetailActivity detail = Robolectric.buildActivity(MachineDeliverRecordDetailActivity.class, Screens.started(MachineDeliverRecordDetailActivity.class)).setup().get();
        ServerRule.waitFor("the machines", () -> Screens.joined(detail.findViewById(R.id.rv_confirm_deliver_machine_list)).contains("FY2023000010"));
        // The detail groups machines by product and policy; the single group of 2 agrees with the
        // total of 2 that the count label shows below its caption.
        assertEquals("小盟POS 政策：2台", text(detail, R.id.tv_multi_machine_info));
        assertEquals("总计(台)\n2", text(detail, R.id.tv_machine_deliver_record_machine_count));
    }

    @Test
    public void theReceiverAcceptsAnIncomingTransferAndOwnsTheMachine() {
        // The transfer is seeded through the server as the partner before logging in as the
        // receiver, so the incoming record already exists when the screen loads.
        sendMachineToTeamMember();
        server.loginAs(ServerRule.TEAM_MEMBER);
        Bundle home = new Bundle();
        // With recordType 1 the records screen lists transfers aimed at the logged-in user; the
        // cancel test opens it with an empty bundle and sees the sender's side.
        home.putInt("recordType", 1);
        MachineDeliverRecycleRecordActivity records = Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class,
                new Intent().putExtras(home)).setup().get();
        View list = records.findViewById(R.id.rv_record_list);
        ServerRule.waitFor("the incoming transfer", () -> Screens.joined(list).contains("等待接收"));
        Screens.tapRow(list, "等待接收", 0);
        MachineReceiveActivity receive = Robolectric.buildActivity(MachineReceiveActivity.class, Screens.started(MachineReceiveActivity.class)).setup().get();
        View tags = receive.findViewById(R.id.rv_receive_tag_list);
        // The receive options load only after the receive screen opens, so the option row has to
        // be present before it can be tapped.
        ServerRule.waitFor("the receive options", () -> Screens.joined(tags).contains("V3"));
        assertEquals("1台", text(receive, R.id.tv_machine_receive_machine_count));
        Screens.tapRow(tags, "V3", 0);
        receive.findViewById(R.id.tv_machine_receive_confirm).performClick();
        receive.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        ServerRule.waitFor("the receive", receive::isFinishing);
        // The search runs as the receiver, so finding the machine in this user's own list shows
        // that ownership moved.
        String mine = Screens.call(server.server, "machine/list", "keyword", "FY2023000003");
        assertTrue(mine, mine.contains("\"sn\":\"FY2023000003\""));
        // Choosing that receive option also has an effect on the server: the receiver's partner
        // info must now carry incomeGradeId 3.
        assertTrue(Screens.call(server.server, "partner/info").contains("\"incomeGradeId\":3"));
    }

    @Test
    public void theSenderCancelsAPendingTransfer() {
        sendMachineToTeamMember();
        // An empty bundle leaves recordType unset, which gives the sender's list. In that list the
        // pending row carries a cancel link next to its waiting status.
        MachineDeliverRecycleRecordActivity records = Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class,
                new Intent().putExtras(new Bundle())).setup().get();
        View list = records.findViewById(R.id.rv_record_list);
        ServerRule.waitFor("the pending transfer", () -> Screens.joined(list).contains("等待接收，撤销"));
        Screens.tapRow(list, "等待接收，撤销", 0);
        // Tapping the cancel link only opens a confirm dialog; nothing is cancelled until yes is
        // pressed.
        records.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        ServerRule.waitFor("the cancel", () -> Screens.joined(list).contains("已取消"));
        String sent = Screens.call(server.server, "machine_move/list", "type", "0");
        // Status 1 is what the seeded pending transfer, which started at status 0, must turn into
        // after the cancel.
        assertTrue(sent, sent.contains("\"status\":1"));
    }

    @Test
    public void switchingAMachinesProductIsRecordedWithItsDetail() {
        MyMachineActivity mine = Robolectric.buildActivity(MyMachineActivity.class).setup().get();
        // The second option type turns the list into switch mode, and the bottom button's label
        // changes from deliver to confirm change.
        mine.findViewById(R.id.fl_machine_option_type_2).performClick();
        View list = mine.findViewById(R.id.rv_machine_list);
        ServerRule.waitFor("the machines of 小盟POS", () -> Screens.joined(list).contains("FY2023000004"));
        assertEquals("确认变更", text(mine, R.id.tv_deliver_btn));
        Screens.tapRow(list, "FY2023000004", R.id.iv_select_status);
        mine.findViewById(R.id.tv_deliver_btn).performClick();
        ConfirmMachineSwitchActivity confirm = Robolectric.buildActivity(ConfirmMachineSwitchActivity.class, Screens.started(ConfirmMachineSwitchActivity.class)).setup().get();
        assertEquals("小盟POS", text(confirm, R.id.tv_current_product));
        // No target product is tapped before confirming, so the confirm relies on the product list
        // having loaded before the button is pressed.
        ServerRule.waitFor("the products", () -> Screens.joined(confirm.findViewById(R.id.rv_switch_product_list)).contains("港版POS"));
        confirm.findViewById(R.id.tv_confirm_switch_machine).performClick();
        confirm.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        ServerRule.waitFor("the switch", confirm::isFinishing);

        MachineSwitchRecordActivity records = Robolectric.buildActivity(MachineSwitchRecordActivity.class, Screens.started(MachineSwitchRecordActivity.class)).setup().get();
        View rows = records.findViewById(R.id.rv_machine_switch_record_list);
        // The record row reports one machine changed successfully, and it lists the old product,
        // an arrow, the new product and the count in that order.
        ServerRule.waitFor("the record", () -> Screens.joined(rows).contains("处理完成（成功变更1台）"));
        assertTrue(Screens.joined(rows), Screens.joined(rows).contains("小盟POS|→|港版POS|1台"));
        // Only the row's operation area opens the detail, so tapRow is given that child id rather
        // than 0.
        Screens.tapRow(rows, "港版POS", R.id.ll_item_machine_switch_record_operation);
        MachineSwitchRecordDetailActivity detail = Robolectric.buildActivity(MachineSwitchRecordDetailActivity.class, Screens.started(MachineSwitchRecordDetailActivity.class)).setup().get();
        View machines = detail.findViewById(R.id.rv_machine_switch_record_detail);
        ServerRule.waitFor("the machines", () -> Screens.joined(machines).contains("FY2023000004"));
        // The server's machine detail must now name the new product, so the switch is checked
        // beyond what the record screen says.
        String now = Screens.call(server.server, "machine/detail", "sn", "FY2023000004");
        assertTrue(now, now.contains("\"productName\":\"港版POS\""));
    }

    @Test
    public void exchangingPointsForAMachineAsksTheChosenPartnerAndSpendsThePoints() {
        MachineExchangeActivity ex = Robolectric.buildActivity(MachineExchangeActivity.class).setup().get();
        ServerRule.waitFor("the points", () -> text(ex, R.id.tv_exchange_current_integral).length() > 0);
        // The partner starts with 150 points, and the default product and quantity cost 10, so
        // this journey should end at 140.
        assertEquals("150分", text(ex, R.id.tv_exchange_current_integral));
        ServerRule.waitFor("the products", () -> Screens.joined(ex.findViewById(R.id.rv_exchange_bottom_product)).contains("小盟POS"));
        assertEquals("将扣除 10 积分", text(ex, R.id.tv_machine_exchange_use_integral));

        ex.findViewById(R.id.fl_machine_exchange_person_container).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ex).getNextStartedActivityForResult();
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, pick.intent).setup().get();
        View people = search.findViewById(R.id.rv_machine_search_person_list);
        ServerRule.waitFor("the partners", () -> Screens.joined(people).contains("李四"));
        // The head-office entry is listed first, ahead of team partners, whenever the picker is
        // opened from the exchange screen.
        assertTrue(Screens.joined(people), Screens.joined(people).startsWith("总部"));
        Screens.tapRow(people, "李四", 0);
        shadowOf(ex).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        ex.findViewById(R.id.tv_machine_exchange_confirm).performClick();
        ex.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        Intent records = Screens.started(ExchangeRecordActivity.class);
        // After confirming, the exchange records open with pageShowType 1, the applicant's own
        // view; the detail test opens the records the same way.
        assertEquals(1, records.getIntExtra("pageShowType", 0));
        String me = Screens.call(server.server, "machinePointExchange/toApply");
        // 150 − 10 = 140: the points are taken as soon as the request is made, before the asked
        // partner has acted on it.
        assertTrue(me, me.contains("\"totalPoint\":140.0"));
    }

    @Test
    public void thePartnerAskedPicksTheMachineAndTheApplicantGetsIt() {
        // The request is seeded as the partner: partner 2 is asked for one machine of product 1
        // for 10 points, to be delivered to address 1.
        String applied = Screens.call(server.server, "machinePointExchange/apply", "exchangePartnerId", "2",
                "machineProductId", "1", "machineNum", "1", "usePoint", "10.0", "addressId", "1");
        assertTrue(applied, applied.startsWith("0 "));
        server.loginAs(ServerRule.TEAM_MEMBER);
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        View rows = records.findViewById(R.id.rv_exchange_record);
        ServerRule.waitFor("the request", () -> Screens.joined(rows).contains("待处理"));
        Screens.tapRow(rows, "待处理", 0);
        // Pressing yes in the request dialog accepts the request, and accepting leads to machine
        // selection rather than completing it at once.
        records.getWindow().getDecorView().findViewById(R.id.yes).performClick();

        MachineSelectActivity select = Robolectric.buildActivity(MachineSelectActivity.class, Screens.started(MachineSelectActivity.class)).setup().get();
        View list = select.findViewById(R.id.rv_machine_list);
        ServerRule.waitFor("the stock", () -> Screens.joined(list).contains("FY2023000010"));
        Screens.tapRow(list, "FY2023000010", R.id.iv_select_status);
        // The button reads selected over asked, here 1 of 1, and the exchange can go on only once
        // the two are equal.
        assertEquals("确认兑换 (1/1)", text(select, R.id.tv_confirm_exchange_count));
        select.findViewById(R.id.tv_confirm_exchange_count).performClick();

        MachineExchangeConfirmActivity confirm = Robolectric.buildActivity(MachineExchangeConfirmActivity.class, Screens.started(MachineExchangeConfirmActivity.class)).setup().get();
        assertEquals("总计：1台", text(confirm, R.id.tv_machine_exchange_confirm_machine_quantity));
        confirm.findViewById(R.id.tv_confirm_exchange_btn).performClick();
        confirm.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        ServerRule.waitFor("the exchange", confirm::isFinishing);
        // Logging back in as the applicant proves the machine now belongs to partner 1 and not to
        // the partner who handed it over.
        server.loginAs(ServerRule.PARTNER);
        String machine = Screens.call(server.server, "machine/detail", "sn", "FY2023000010");
        assertTrue(machine, machine.contains("\"partnerId\":1"));
    }

    @Test
    public void thePointsLogShowsTheExchangeSpending() {
        // The reply is not checked, because only the spending entry it leaves in the points log is
        // under test.
        Screens.call(server.server, "machinePointExchange/apply", "exchangePartnerId", "2",
                "machineProductId", "1", "machineNum", "1", "usePoint", "10.0", "addressId", "1");
        MachineExchangeActivity ex = Robolectric.buildActivity(MachineExchangeActivity.class).setup().get();
        ex.findViewById(R.id.fl_integral_log_btn).performClick();
        IntegralRecordActivity log = Robolectric.buildActivity(IntegralRecordActivity.class, Screens.started(IntegralRecordActivity.class)).setup().get();
        // The log is read from the whole content view because the totals header and the entries
        // are in different views.
        ServerRule.waitFor("the log", () -> Screens.joined(log.findViewById(android.R.id.content)).contains("积分兑换机具"));
        String shown = Screens.joined(log.findViewById(android.R.id.content));
        // The totals header and the entry must both show the 10 points that the seeded request
        // spent.
        assertTrue(shown, shown.contains("共：收入120分, 支出10分") && shown.contains("积分兑换机具|-10"));
    }

    @Test
    public void aCompletedExchangeOpensItsDetailWithTheMachinesAndAddress() {
        Screens.call(server.server, "machinePointExchange/apply", "exchangePartnerId", "2",
                "machineProductId", "1", "machineNum", "1", "usePoint", "10.0", "addressId", "1");
        server.loginAs(ServerRule.TEAM_MEMBER);
        // The asked partner completes exchange 1 by naming the machine directly, the same step the
        // select-and-confirm screens carry out.
        assertTrue(Screens.call(server.server, "machinePointExchange/exchanging", "machinePointExchangeId", "1",
                "machineSns", "FY2023000010").startsWith("0 "));
        server.loginAs(ServerRule.PARTNER);
        Bundle mine = new Bundle();
        mine.putInt("pageShowType", 1);
        // pageShowType 1 opens the applicant's records, where the finished exchange is shown as
        // completed.
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, new Intent().putExtras(mine)).setup().get();
        View rows = records.findViewById(R.id.rv_exchange_record);
        ServerRule.waitFor("the record", () -> Screens.joined(rows).contains("已完成"));
        Screens.tapRow(rows, "已完成", 0);
        ExchangeRecordDetailActivity detail = Robolectric.buildActivity(ExchangeRecordDetailActivity.class, Screens.started(ExchangeRecordDetailActivity.class)).setup().get();
        View list = detail.findViewById(R.id.rv_exchange_record_machine_list);
        ServerRule.waitFor("the machines", () -> Screens.joined(list).contains("FY2023000010"));
        String shown = Screens.joined(list);
        // The detail shows the other partner with a masked phone number and the delivery contact
        // with the full number, as well as the machine total.
        assertTrue(shown, shown.contains("李四(138****0002)") && shown.contains("张三 13800000001") && shown.contains("总计：1台"));
    }

    @Test
    public void theSubstitutionDetailShowsTheOldAndNewMachines() {
        // The detail screen reads only the substitution id from the intent and loads everything
        // else from the server.
        DisplaceDetailActivity d = Robolectric.buildActivity(DisplaceDetailActivity.class,
                new Intent().putExtra("machineSubstitutionId", 1)).setup().get();
        ServerRule.waitFor("the detail", () -> text(d, R.id.tv_displace_detail_product).length() > 0);
        assertEquals("小盟POS", text(d, R.id.tv_displace_detail_product));
        assertEquals("FY2022000099", text(d, R.id.tv_displace_detail_sn));
        assertEquals("FY2023000001", text(d, R.id.tv_displace_detail_machine));
        // The shipping line joins the carrier and the tracking number with a single space.
        assertEquals("顺丰 SF0000001", text(d, R.id.tv_displace_detail_info));
    }

    @Test
    public void aCirculationRequestIsRefusedWithTheChosenReason() {
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putBoolean("isPoint", false);
        args.putInt("pageShowType", 2);
        // The host screen is given type 2, isPoint false and pageShowType 2, and it lists
        // circulation requests that are waiting for an answer.
        PageHostActivity host = Robolectric.buildActivity(PageHostActivity.class, new Intent().putExtras(args)).setup().get();
        View rows = host.findViewById(R.id.rv_exchange_record_page);
        ServerRule.waitFor("the request", () -> Screens.joined(rows).contains("流通申请人：李四(138****0002)"));
        // Only the waiting area of the row opens the answer dialog, which then loads the request's
        // tickets.
        Screens.tapRow(rows, "李四", R.id.rl_item_exchange_record_page_wait);
        View dialog = host.getWindow().getDecorView();
        ServerRule.waitFor("the tickets", () -> Screens.joined(dialog.findViewById(R.id.rv_exchange_record_page_exchange_tickets_list)).contains("TK0001"));
        // The first click opens the refusal step and the second confirms it; after that the row
        // must show the refusal reason.
        dialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel).performClick();
        dialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm).performClick();
        ServerRule.waitFor("the refusal", () -> Screens.joined(rows).contains("拒绝原因：库存不足"));
    }
}
