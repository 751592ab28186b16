/*
 * Covers the branches of the mine tab's screens that MineJobsTest's paths leave out: partners
 * without real name, used-up or expired profit tags, and editing, deleting and picking addresses.
 * It also covers the region and mobile checks, saving the certificate, new and forced versions,
 * FAQ inputs and the update download. Server data is changed through WalletRoutes before login, so
 * the app's first load already sees the change. Most screens are built straight from an intent
 * rather than reached by taps. Results are checked on screen and through read, which asks the
 * server as the logged-in partner.
 */
package com.evmelia.partner.tool.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.ui.activity.AboutActivity;
import com.evmelia.partner.tool.mvp.ui.activity.AddAddressActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CertificateActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CustomServiceActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import partnerserver.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error answers the mine tab's screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest extends AppFlow {

    // ---- mine tab ----

    @Test
    public void aPartnerWithoutRealNameSeesTheMobileMarkedAndNoLevel() {
        login(ServerRule.NOT_IDENTIFIED);
        MainActivity main = mineTab();
        // Without real name, the user name shows the mobile marked "(未实名)", and both the level and
        // the tag badge are hidden.
        waitText(main, R.id.tv_user_name, "13800000003(未实名)");
        assertEquals(View.GONE, main.findViewById(R.id.tv_mine_level).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_mine_tag_benefit).getVisibility());
    }

    /**
     * Waits for the partner's name first, so the profile has loaded and the badge is shown before
     * it is tapped.
     */
    private MainActivity tagDialog() {
        MainActivity main = mineTab();
        waitText(main, R.id.tv_user_name, "张三");
        openTagDialog(main);
        return main;
    }

    @Test
    public void withNoV5UsesLeftTheDialogOffersV3() {
        // Partner row 1 gets 0 V5 uses before login. The dialog then defaults to V3 and shows 0
        // left for V5.
        WalletRoutes.row(server.server, "partner", 1).getAsJsonObject("tags").addProperty("gradeNumV5", 0);
        login(ServerRule.PARTNER);
        MainActivity main = tagDialog();
        assertEquals("立即使用V3分润标签", text(main, R.id.tv_purchase_grade_confirm));
        assertEquals("剩余次数：0次", text(main, R.id.tv_purchase_grade_title_count_v5));
    }

    @Test
    public void anExpiredProfitTagShowsNoGradeAndNoDate() {
        // A tag flag of 2 on the partner row gives the expired case: both the grade and the time
        // read "无" (none).
        WalletRoutes.row(server.server, "partner", 1).addProperty("incomeGradeTagFlag", 2);
        login(ServerRule.PARTNER);
        MainActivity main = tagDialog();
        assertEquals("无", text(main, R.id.tv_purchase_grade_title_grade));
        assertEquals("无", text(main, R.id.tv_purchase_grade_title_time));
    }

    @Test
    public void theReachTagShowsItsExpiryDate() {
        login(ServerRule.PARTNER);
        MainActivity main = mineTab();
        waitText(main, R.id.tv_user_name, "张三");
        click(main, R.id.iv_mine_tag_standards);
        ServerRule.waitFor("the reach tag dialog", () -> main.findViewById(R.id.tv_standard_title_time) != null);
        // The expected date is one month after the test's own today, with zero-padded month and
        // day, so the server's reach tag must run out one month from now.
        LocalDate d = LocalDate.now().plusMonths(1);
        assertEquals(String.format("%d年%02d月%02d日", d.getYear(), d.getMonthValue(), d.getDayOfMonth()),
                text(main, R.id.tv_standard_title_time));
    }

    // ---- addresses ----

    private MyAddressListActivity addresses(Intent intent) {
        // A null intent builds the list in its normal mode; an intent with type 1 builds it for
        // picking an address.
        return Robolectric.buildActivity(MyAddressListActivity.class, intent).setup().get();
    }

    @Test
    public void anAddressOpensFilledInAndSavesItsChange() {
        login(ServerRule.PARTNER);
        MyAddressListActivity list = addresses(null);
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        waitRows(rv, R.id.tv_address_info, 1);
        // Position 1 is the first address, because position 0 is the list's header.
        clickRow(rv, 1);
        AddAddressActivity edit = open(AddAddressActivity.class);
        waitText(edit, R.id.et_address, "科技园1号");
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_area));
        assertEquals(View.GONE, edit.findViewById(R.id.fl_default).getVisibility()); // already the default
        ((EditText) edit.findViewById(R.id.et_address)).setText("科技园2号");
        click(edit, R.id.btn_save);
        ServerRule.waitFor("the change", edit::isFinishing);
        // The server's first address holds the new street, so the edit changed the stored row
        // rather than adding one.
        assertEquals("科技园2号", read("address/get_by_partner").getAsJsonArray().get(0).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void deletingWithNothingSelectedAsksForASelection() {
        login(ServerRule.PARTNER);
        MyAddressListActivity list = addresses(null);
        waitRows(list.findViewById(R.id.rv_address_list), R.id.tv_address_info, 1);
        click(list, R.id.toolbar_right);
        // Edit mode with no row checked: delete shows "请选择地址" (pick an address), and the server
        // keeps its one address.
        click(list, R.id.btn_delete);
        waitToast("请选择地址");
        assertEquals(1, read("address/get_by_partner").getAsJsonArray().size());
    }

    @Test
    public void theFirstAddressIsAddedFromTheEmptyListAsTheDefault() {
        login(ServerRule.NOT_IDENTIFIED);
        MyAddressListActivity list = addresses(null);
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        // In the empty state the adapter is set and the toolbar's add button is hidden, so the add
        // button to tap is the one inside the list's rows.
        ServerRule.waitFor("the empty list", () -> rv.getAdapter() != null && list.findViewById(R.id.btn_add).getVisibility() == View.GONE);
        View add = findIn(rv, R.id.btn_add);
        click(add);
        AddAddressActivity first = open(AddAddressActivity.class);
        // The default switch is hidden for the first address, which is saved as the default:
        // isDefault reads 1 afterwards.
        assertEquals(View.GONE, first.findViewById(R.id.fl_default).getVisibility());
        ((EditText) first.findViewById(R.id.et_name)).setText("王五");
        ((EditText) first.findViewById(R.id.et_mobile)).setText("13800000003");
        ((EditText) first.findViewById(R.id.et_address)).setText("长安街1号");
        click(first, R.id.fl_region);
        MineJobsTest.pickArea(first, "北京市", "北京市", "朝阳区");
        assertEquals("北京市 朝阳区", text(first, R.id.tv_area)); // a city that is its own province is named once
        click(first, R.id.btn_save);
        ServerRule.waitFor("the address", first::isFinishing);
        JsonObject saved = read("address/get_by_partner").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, saved.get("isDefault").getAsInt());
    }

    private static View findIn(RecyclerView rv, int id) {
        // rows is called only for its layout pass, so the list has children to search; the first
        // row holding the id wins.
        rows(rv, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id);
    }

    @Test
    public void aCityWithoutDistrictsCompletesTheArea() {
        login(ServerRule.PARTNER);
        // The form is built directly with type 0 and listSize 1 as extras, instead of being opened
        // from the list.
        Intent intent = new Intent(app, AddAddressActivity.class).putExtra("type", 0).putExtra("listSize", 1);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        click(add, R.id.fl_region);
        // 东莞市 has no district level, so two picks complete the selection and the area shows just
        // province and city.
        MineJobsTest.pickArea(add, "广东省", "东莞市");
        assertEquals("广东省 东莞市", text(add, R.id.tv_area));
    }

    @Test
    public void aMobileTheServerRefusesKeepsTheFormOpen() {
        login(ServerRule.PARTNER);
        Intent intent = new Intent(app, AddAddressActivity.class).putExtra("type", 0).putExtra("listSize", 1);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("1390000111");
        ((EditText) add.findViewById(R.id.et_address)).setText("文三路2号");
        click(add, R.id.fl_region);
        MineJobsTest.pickArea(add, "浙江省", "杭州市", "西湖区");
        // Ten digits keep save disabled. Eleven digits starting with 2 enable it, and the server's
        // refusal "手机号输入有误，请检查！" leaves the form open.
        assertFalse(add.findViewById(R.id.btn_save).isEnabled()); // ten digits
        ((EditText) add.findViewById(R.id.et_mobile)).setText("23900001111");
        click(add, R.id.btn_save);
        waitToast("手机号输入有误，请检查！");
        assertFalse(add.isFinishing());
    }

    @Test
    public void pickingAnAddressForAnOrderReturnsIt() {
        login(ServerRule.PARTNER);
        MyAddressListActivity list = addresses(new Intent().putExtra("type", 1));
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        waitRows(rv, R.id.tv_address_info, 1);
        // In picking mode the edit toggle is hidden. Tapping row 1 finishes with RESULT_OK and
        // passes the address as the "addressInfo" extra.
        assertEquals(View.GONE, list.findViewById(R.id.toolbar_right).getVisibility());
        clickRow(rv, 1);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressInfoBean picked = shadowOf(list).getResultIntent().getParcelableExtra("addressInfo");
        assertEquals("科技园1号", picked.getAddress());
    }

    // ---- certificate ----

    @Test
    public void theCertificateIsSavedToTheGallery() {
        // Saving to the gallery uses the storage permissions, granted up front so no permission
        // request interrupts the save.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login(ServerRule.PARTNER);
        CertificateActivity cer = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        click(cer, R.id.btn_save);
        waitToast("保存成功");
    }

    // ---- about ----

    private void publishEdition(String number, boolean forced) {
        // A platform 0 edition whose download path points to a file served under this version's
        // name.
        JsonObject edition = new JsonObject();
        edition.addProperty("platform", 0);
        edition.addProperty("number", number);
        edition.addProperty("bCompel", forced);
        edition.addProperty("download", "/download/partner-" + number + ".wgt"); // a file the stand-in serves
        edition.addProperty("description", "修复已知问题");
        WalletRoutes.insert(server.server, "edition", edition);
    }

    @Test
    public void aNewerVersionIsOfferedWithItsNotes() {
        installedVersion("1.0.0");
        // Edition 9.9.9 against 1.0.0 installed: About marks a new version on load. Tapping the
        // version opens the update dialog inside the About activity, showing the edition's notes.
        publishEdition("9.9.9", false);
        login(ServerRule.PARTNER);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ServerRule.waitFor("the new-version mark", () -> about.findViewById(R.id.view_new_version_tip).getVisibility() == View.VISIBLE);
        click(about, R.id.ll_version_name);
        ServerRule.waitFor("the update dialog", () -> about.findViewById(R.id.tv_update_content) != null);
        assertEquals("修复已知问题", text(about, R.id.tv_update_content));
    }

    // ---- FAQ ----

    private CustomServiceActivity faq() {
        login(ServerRule.PARTNER);
        CustomServiceActivity qa = Robolectric.buildActivity(CustomServiceActivity.class).setup().get();
        // Waits for the greeting row, so each ask starts from exactly one left message.
        waitRows(qa.findViewById(R.id.rv_message_list), R.id.tv_left_message, 1);
        return qa;
    }

    private static void ask(CustomServiceActivity qa, String what) {
        ((EditText) qa.findViewById(R.id.et_content)).setText(what);
        click(qa, R.id.btn_send);
    }

    @Test
    public void aQuestionNumberWithoutAnswersSaysSo() {
        CustomServiceActivity qa = faq();
        ask(qa, "99");
        // "99" names no group, so the second left message says "暂无该类问题答案" (no answer for this kind
        // of question).
        assertEquals("暂无该类问题答案", waitRows(qa.findViewById(R.id.rv_message_list), R.id.tv_left_message, 2).get(1));
    }

    @Test
    public void textThatIsNoQuestionNumberIsOnlyEchoed() {
        CustomServiceActivity qa = faq();
        ask(qa, "怎么提现");
        RecyclerView rv = qa.findViewById(R.id.rv_message_list);
        // Text that is not a number gets only the right-hand echo and no second left row, and the
        // input is cleared.
        ServerRule.waitFor("the echo", () -> rows(rv, R.id.tv_right_message).size() == 1);
        assertEquals(Collections.singletonList("怎么提现"), rows(rv, R.id.tv_right_message));
        assertEquals(1, rows(rv, R.id.tv_left_message).size());
        assertEquals("", text(qa, R.id.et_content));
    }

    // ---- update screen ----

    private UpdateActivity updateScreen(boolean forced) {
        publishEdition("9.9.9", forced);
        login(ServerRule.PARTNER);
        // Reads validate_edition for 1.0.0 as the app does, and hands the answer to the update
        // screen as its "updateInfoBean" extra.
        JsonObject answer = readObject("common/validate_edition", "number", "1.0.0", "platform", "0");
        Intent intent = new Intent(app, UpdateActivity.class).putExtra("updateInfoBean", new Gson().fromJson(answer, UpdateInfoBean.class));
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void aForcedUpdateCannotBeClosed() {
        UpdateActivity update = updateScreen(true);
        // A forced edition leaves the close button invisible, so the update cannot be dismissed.
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void updatingDownloadsTheNewVersionAndOffersItsInstall() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateActivity update = updateScreen(false);
        click(update, R.id.btn_update_confirm);
        // The download is saved under Constants.APP_FILE_PATH as appupdate_ plus the version plus
        // .apk. The wait ends when the file exists and the confirm button is back. On a timeout it
        // reports whether the file exists and the next started screen, which that report takes off
        // the queue.
        File apk = new File(Constants.APP_FILE_PATH, "appupdate_9.9.9.apk");
        waitFor("the download", () -> apk.exists() && update.findViewById(R.id.btn_update_confirm).getVisibility() == View.VISIBLE,
                () -> "file " + apk.exists() + ", started " + nextScreen());
        // Once the download is done, the progress view is gone.
        assertEquals(View.GONE, update.findViewById(R.id.rl_progress).getVisibility());
    }
}
