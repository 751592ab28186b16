/*
 * Walks the mine tab's jobs end to end as a partner would: from the main screen's mine tab into
 * addresses, the certificate, about and the FAQ. It also covers the update screen, built from the
 * server's own edition answer. Screens are mostly opened from the intents the app starts, through
 * open and openController. Checks read state back through read, so they see what the server stored
 * and not only what the screen shows. pickArea and its helpers drive the region selector dialog,
 * and MineRulesTest reuses them.
 */
package com.evmelia.partner.tool.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.ui.activity.AboutActivity;
import com.evmelia.partner.tool.mvp.ui.activity.AddAddressActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CertificateActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CustomServiceActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import partnerserver.WalletRoutes;
import push.PushManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 30-34 and 70: the mine tab, addresses, certificate, about, customer-service FAQ, update screen. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppFlow {

    @Test
    public void theMineTabShowsTheProfileAndTheProfitTagChoice() throws InterruptedException {
        // Clears any alias stored for id 1 by an earlier test, so the check after login sees the
        // one that this login sets.
        PushManager.getInstance().remove(1);
        login(ServerRule.PARTNER);
        MainActivity main = mineTab();
        // The level text arriving marks the profile load as done, before the other fields are
        // read.
        waitText(main, R.id.tv_mine_level, "等级:V3");
        assertEquals("1", PushManager.getInstance().get(1).alias); // the JPush alias is the partner's id
        assertEquals("张三", text(main, R.id.tv_user_name));
        assertEquals("1288.50元", text(main, R.id.tv_mine_wallet));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mine_tag_benefit).getVisibility());
        openTagDialog(main);
        // The dialog opens with V5 chosen while V5 has a use left; tapping the V3 count then
        // switches the confirm to V3.
        assertEquals("V3", text(main, R.id.tv_purchase_grade_title_grade));
        assertEquals("剩余次数：1次", text(main, R.id.tv_purchase_grade_title_count_v5));
        assertEquals("立即使用V5分润标签", text(main, R.id.tv_purchase_grade_confirm));
        click(main, R.id.tv_purchase_grade_title_count_v3);
        assertEquals("立即使用V3分润标签", text(main, R.id.tv_purchase_grade_confirm));

        // 立即使用: the tag dialog closes and the confirm names the tag; "no" uses nothing, "yes" uses it
        confirmV3(main, R.id.no);
        // Answering no leaves the server's count of V3 uses at 1.
        assertEquals(1, v3Left());
        Thread.sleep(1100); // a second later: the badge's ClickThrottle lets the tap through
        openTagDialog(main);
        click(main, R.id.tv_purchase_grade_title_count_v3);
        confirmV3(main, R.id.yes);
        waitToast("V3分润标签使用成功");
        // After yes, the server's V3 count drops to 0, and the reopened dialog shows 0 left while
        // the grade stays V3.
        assertEquals(0, v3Left());
        Thread.sleep(1100);
        openTagDialog(main);
        assertEquals("剩余次数：0次", text(main, R.id.tv_purchase_grade_title_count_v3));
        assertEquals("V3", text(main, R.id.tv_purchase_grade_title_grade));
    }

    /** 立即使用 with V3 chosen: the tag dialog gives way to the confirm, which names V3 and gets this answer. */
    private static void confirmV3(MainActivity main, int answer) {
        // The confirm tap closes the tag dialog, so its confirm view is gone from the lookup while
        // the yes/no dialog is up.
        click(main, R.id.tv_purchase_grade_confirm);
        ServerRule.waitFor("the confirm", () -> main.findViewById(R.id.yes) != null);
        assertNull(main.findViewById(R.id.tv_purchase_grade_confirm));
        assertEquals("确认使用 V3 分润标签，并已阅读了解使用分润标签声明", text(main, R.id.tv_content));
        click(main, answer);
    }

    /** The V3 tag's uses left, as the server holds them. */
    private int v3Left() {
        // Reads the server's tag info, not the dialog, so the count is what was stored.
        return read("partner/incomeGradeTagInfo").getAsJsonObject().get("gradeNumV3").getAsInt();
    }

    @Test
    public void addressesAreListedAddedAndDeleted() {
        login(ServerRule.PARTNER);
        // The list is opened from the address row. Its controller is kept so the list can be
        // reloaded later through the lifecycle.
        click(mineTab(), R.id.rl_mine_address);
        ActivityController<MyAddressListActivity> screen = openController(MyAddressListActivity.class);
        MyAddressListActivity list = screen.get();
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        assertEquals(Arrays.asList("广东省深圳市南山区科技园1号"), waitRows(rv, R.id.tv_address_info, 1));

        click(list, R.id.btn_add);
        AddAddressActivity add = open(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900001111");
        ((EditText) add.findViewById(R.id.et_address)).setText("文三路2号");
        click(add, R.id.fl_region);
        // Picks province, city and district; the area text shows the three names joined by spaces.
        pickArea(add, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", text(add, R.id.tv_area));
        click(add, R.id.btn_save);
        // Save finishes the form once the server has stored the address.
        ServerRule.waitFor("the address to be saved", add::isFinishing);

        // Pausing and resuming the list reloads it. The new address comes second, shown as its
        // area and street run together.
        screen.pause().resume();
        assertEquals(Arrays.asList("广东省深圳市南山区科技园1号", "浙江省 杭州市 西湖区文三路2号"), waitRows(rv, R.id.tv_address_info, 2));
        // Turns on edit mode first, then picks the row, deletes it and answers yes. The server's
        // list is polled until one address remains, and only then are the screen's rows checked.
        click(list, R.id.toolbar_right);
        clickRow(rv, 2); // the header, then the rows
        click(list, R.id.btn_delete);
        click(list, R.id.yes);
        ServerRule.waitFor("the delete", () -> read("address/get_by_partner").getAsJsonArray().size() == 1);
        assertEquals(Arrays.asList("广东省深圳市南山区科技园1号"), waitRows(rv, R.id.tv_address_info, 1));
    }

    /** Picks one item per level in the address selector's list. */
    static void pickArea(AddAddressActivity add, String... names) {
        for (String name : names) {
            // The latest dialog is looked up again for each level and each name is waited for,
            // because the next level's items arrive after the previous pick.
            ListView levels = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ServerRule.waitFor(name, () -> indexOf(levels, name) >= 0);
            int at = indexOf(levels, name);
            // Clicks the item with a view the adapter builds for it, passing its position as both
            // position and id.
            levels.performItemClick(levels.getAdapter().getView(at, null, levels), at, at);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared through String.valueOf, so the adapter's items must print as
            // their names.
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    private static ListView find(View v) {
        // Depth-first: returns the first ListView in child order, or null.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView lv = find(((android.view.ViewGroup) v).getChildAt(i));
                if (lv != null) return lv;
            }
        }
        return null;
    }

    @Test
    public void theCertificateNamesThePartnerAndTheirReferKey() {
        login(ServerRule.PARTNER);
        click(mineTab(), R.id.rl_my_cer);
        CertificateActivity cer = open(CertificateActivity.class);
        // The expected name is the partner's name followed by the stored user's refer key in
        // parentheses.
        String name = "张三(" + UserEntity.getUser().getReferKey() + ")";
        assertTrue(text(cer, R.id.tv_content_1), text(cer, R.id.tv_content_1).contains(name));
        // The date must read as four-digit year, two-digit month and two-digit day marked with 年,
        // 月 and 日. The assertion message is the shown text.
        assertTrue(text(cer, R.id.tv_time), text(cer, R.id.tv_time).matches("\\d{4}年\\d{2}月\\d{2}日"));
    }

    @Test
    public void aboutChecksForANewVersionOnRequest() {
        // With 1.0.0 installed and no edition published in this test, the version check answers
        // "当前已是最新版本" (already the latest).
        installedVersion("1.0.0");
        login(ServerRule.PARTNER);
        click(mineTab(), R.id.rl_my_about);
        AboutActivity about = open(AboutActivity.class);
        click(about, R.id.ll_version_name);
        assertEquals("当前已是最新版本", waitToast());
    }

    @Test
    public void theFaqAnswersByQuestionNumber() {
        login(ServerRule.PARTNER);
        CustomServiceActivity qa = Robolectric.buildActivity(CustomServiceActivity.class).setup().get();
        RecyclerView rv = qa.findViewById(R.id.rv_message_list);
        // The first bot message lists question groups by number. Sending "4" adds the user's
        // message on the right and a second left message that starts with entry 5.
        assertEquals(Arrays.asList("1 账户问题\n4 提现问题\n"), waitRows(rv, R.id.tv_left_message, 1));
        ((EditText) qa.findViewById(R.id.et_content)).setText("4");
        click(qa, R.id.btn_send);
        waitRows(rv, R.id.tv_left_message, 2);
        assertEquals(Arrays.asList("4"), rows(rv, R.id.tv_right_message));
        assertEquals("5提现多久到账？ 点击查看", rows(rv, R.id.tv_left_message).get(1));
    }

    @Test
    public void theUpdateScreenShowsTheNewVersionAndRemembersAnIgnoredOne() {
        login(ServerRule.PARTNER);
        // Inserts a non-forced edition 9.9.9 for platform 0. The server's validate_edition answer
        // for 1.0.0 then becomes the UpdateInfoBean the screen gets, as the app passes it.
        JsonObject edition = new JsonObject();
        edition.addProperty("platform", 0);
        edition.addProperty("number", "9.9.9");
        edition.addProperty("bCompel", false);
        edition.addProperty("download", "");
        edition.addProperty("description", "修复已知问题");
        WalletRoutes.insert(server.server, "edition", edition);
        JsonObject answer = readObject("common/validate_edition", "number", "1.0.0", "platform", "0");
        UpdateInfoBean info = new Gson().fromJson(answer, UpdateInfoBean.class);
        Intent intent = new Intent(app, UpdateActivity.class).putExtra("updateInfoBean", info);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        assertEquals("修复已知问题", text(update, R.id.tv_update_content));
        // Closing finishes the screen and stores 9.9.9 as the ignored version in SPUtils' default
        // store.
        click(update, R.id.iv_close);
        assertTrue(update.isFinishing());
        assertEquals("9.9.9", SPUtils.getInstance().getString("sp_ignore_version_name"));
    }
}
