/*
 * Robolectric tests drive the real-name screen (IdentifyIdCardActivity) and the bank-card screen
 * (IdentifyBankActivity) against the server held by ServerRule. Each test logs a seeded mobile in,
 * builds the screen and acts through the Ui helpers. It then checks the result twice: on the
 * screen (texts, toasts, the next started activity) and through direct server calls made with the
 * session token. filledIn chains the helpers in a fixed order: front photo, back photo, area
 * picker, bank, branch, card number, SMS code. That order matters because the branch list refuses
 * to open before the area and bank are set. Native graphics mode lets photograph really draw and
 * JPEG-compress a bitmap.
 */
package com.evmelia.partner.tool.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CaptureActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;

import static com.evmelia.partner.tool.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-6: real-name verification (ID card photos read by the server, bank, branch) and bank-card verification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest {
    /**
     * A new ServerRule per test, so each test starts from the server's seeded accounts; the
     * mobiles used are its constants.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Logged in, the app started (the splash stores the bank areas), the screen opened as RegisterPresenter does. */
    private IdentifyIdCardActivity identifyScreen(String mobile) {
        server.loginAs(mobile);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash fills the bank-area preference asynchronously, and the area picker reads it,
        // so the test polls until the stored string is non-empty before going on.
        ServerRule.waitFor("the static data", () -> !SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area").isEmpty());
        // The splash moves on to MainActivity; consuming that intent here keeps it from being
        // mistaken for a screen the identify screen starts later.
        nextStarted(MainActivity.class);
        // The int extra "type" = 2 selects the registration variant; the test with no extras shows
        // a different button text.
        Intent open = new Intent(app(), IdentifyIdCardActivity.class).putExtra("type", 2);
        return Robolectric.buildActivity(IdentifyIdCardActivity.class, open).setup().get();
    }

    /** Takes a photo of a card in the capture screen the tap opened and hands it back. */
    private void photograph(Activity screen, int tapId) {
        tap(screen, tapId);
        // The tap must start the capture screen for a result; the request intent is kept so the
        // result can be delivered back against the same request.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, capture.intent).setup().get();
        // Any valid JPEG bytes serve here: a 428x270 bitmap filled with one colour, compressed at
        // quality 90, is what onPictureTaken receives as if from the camera.
        Bitmap card = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        new Canvas(card).drawColor(Color.rgb(200, 220, 240));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        camera.onPictureTaken(jpeg.toByteArray());
        // onPictureTaken must finish the camera with a result; receiveResult then hands that code
        // and intent to the identify screen as the framework would.
        assertTrue(camera.isFinishing());
        shadowOf(screen).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Taps the shown picker's confirm button. */
    private static void confirmPicker(Activity a) {
        View root = a.getWindow().getDecorView();
        View ok = root.findViewById(R.id.tv_common_pickerview_submit);
        // Fallback when the picker's submit id is absent or hidden: the first visible view reading
        // the confirm text; if neither exists, ok is null and the click throws, failing the test.
        if (ok == null || !ok.isShown()) ok = withText(root, "确定");
        ok.performClick();
    }

    /** Picks the first row of the list screen the tap opened. */
    private void pickFirstRow(Activity screen, int tapId) {
        tap(screen, tapId);
        Intent list = nextStarted(BankNameListActivity.class);
        // Built with the intent the app made, so whatever extras it passed (area, chosen bank)
        // reach the list screen.
        BankNameListActivity picker = Robolectric.buildActivity(BankNameListActivity.class, list).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_bank_list);
        // a row bound before the list refreshed again drops the tap: tap the row as it is now
        ServerRule.waitFor("the first row picked", () -> {
            // Null while row 0 is not laid out yet; the waitFor lambda runs again, re-tapping the
            // current holder until the picker finishes.
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            if (row != null) tap(row.itemView);
            return picker.isFinishing();
        });
    }

    /** Everything but the submit: both photos read, area, bank, branch, card number and the SMS code. */
    private IdentifyIdCardActivity filledIn() {
        // An account not yet verified, so the whole flow is open and the server status starts at
        // 0.
        IdentifyIdCardActivity id = identifyScreen(ServerRule.NOT_IDENTIFIED);
        photograph(id, R.id.rl_idcard_front);
        // The photo is read asynchronously after upload; a non-empty name field is the sign that
        // the front was read and the fields filled.
        ServerRule.waitFor("the front read", () -> text(id, R.id.et_real_name).length() > 0);
        assertEquals("王五", text(id, R.id.et_real_name));
        assertEquals("440301199202023456", text(id, R.id.et_id_card));
        photograph(id, R.id.rl_idcard_back);
        // The tap is repeated until the picker's submit view exists, since the picker may only
        // appear once its data is ready.
        ServerRule.waitFor("the area picker", () -> {
            tap(id, R.id.ll_dy_add_merchant_area);
            return id.getWindow().getDecorView().findViewById(R.id.tv_common_pickerview_submit) != null;
        });
        // Confirming without scrolling keeps the picker's first province and city, which is what
        // the next assertion expects.
        confirmPicker(id);
        assertEquals("广东省深圳市", text(id, R.id.tv_dy_add_merchant_area));
        pickFirstRow(id, R.id.fl_bank_name);
        assertEquals("中国工商银行", text(id, R.id.tv_bank_name));
        pickFirstRow(id, R.id.fl_branch_name);
        assertEquals("中国工商银行深圳南山支行", text(id, R.id.tv_branch_name));
        type(id, R.id.et_bank_number, "6222020000001234567");
        tap(id, R.id.btn_send_code);
        // code() waits until the server has issued a code for this mobile, so the send tap above
        // must come first.
        type(id, R.id.et_phone_code, code(server, ServerRule.NOT_IDENTIFIED));
        return id;
    }

    // ---- real-name verification ----

    @Test
    public void verifyTheRealNameWithIdCardPhotosAndABankCard() {
        IdentifyIdCardActivity id = filledIn();
        // With every field filled, the submit button must be enabled before it is tapped.
        assertTrue(id.findViewById(R.id.btn_next_step).isEnabled());
        tap(id, R.id.btn_next_step);
        waitToast("实名认证成功");
        nextStarted(MainActivity.class);
        // The result is also checked on the server: status 1, the read name and an uploaded
        // front-photo path.
        JsonObject me = PartnerServerAnswers.info(server, UserEntity.getToken());
        assertEquals(1, me.get("status").getAsInt());
        assertEquals("王五", me.get("realname").getAsString());
        assertTrue(me.get("idcardFront").getAsString().contains("/upload/"));
        // The Res data is converted into a Gson tree so the card number can be read as a field.
        JsonObject card = new Gson().toJsonTree(call(server, "bankcard/mine",
                UserEntity.getToken()).data).getAsJsonObject();
        assertEquals("6222020000001234567", card.get("number").getAsString());
    }

    @Test
    public void anIdNumberFarFromTheCardReadIsRefused() {
        IdentifyIdCardActivity id = filledIn();
        // The number read from the photo is replaced by another one before submitting; the server
        // refuses it and the status stays 0.
        type(id, R.id.et_id_card, "110101198001019999");
        tap(id, R.id.btn_next_step);
        waitToast("身份证号需与证件一致");
        assertEquals(0, PartnerServerAnswers.info(server, UserEntity.getToken()).get("status").getAsInt());
    }

    @Test
    public void aPhotoTheServerCannotReadAsksForAClearOne() {
        // For this account the test expects the front photo not to be read: the toast appears and
        // the name field stays empty.
        IdentifyIdCardActivity id = identifyScreen(ServerRule.TEAM_MEMBER);
        photograph(id, R.id.rl_idcard_front);
        waitToast("请上传清晰的身份证照片");
        assertEquals("", text(id, R.id.et_real_name));
    }

    @Test
    public void theBranchListNeedsTheCityAndTheBankFirst() {
        IdentifyIdCardActivity id = identifyScreen(ServerRule.NOT_IDENTIFIED);
        // Tapping the branch row on a fresh screen, before an area or bank is chosen, only shows a
        // toast; no activity is queued.
        tap(id, R.id.fl_branch_name);
        waitToast("请先选择银行所在省市");
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void gatesWithoutExtrasOpenTheScreenForCompletion() {
        server.loginAs(ServerRule.NOT_IDENTIFIED);
        // Built with no intent extras at all, unlike identifyScreen.
        IdentifyIdCardActivity id = Robolectric.buildActivity(IdentifyIdCardActivity.class).setup().get();
        assertEquals("完成", text(id, R.id.btn_next_step));
        assertFalse(id.findViewById(R.id.toolbar_right).isShown());
    }

    // ---- bank-card verification ----

    private IdentifyBankActivity bankScreen(String mobile) {
        // No splash here: the bank picker gets its data from the server, so the bank row is tapped
        // again until the confirm text appears.
        server.loginAs(mobile);
        IdentifyBankActivity bank = Robolectric.buildActivity(IdentifyBankActivity.class).setup().get();
        ServerRule.waitFor("the banks", () -> {
            tap(bank, R.id.fl_bank_name);
            return withText(bank.getWindow().getDecorView(), "确定") != null;
        });
        // The first bank in the picker is the one the assertion below expects.
        confirmPicker(bank);
        assertEquals("中国工商银行", text(bank, R.id.et_bank_name));
        type(bank, R.id.et_bank_number, "6222020000007654321");
        return bank;
    }

    @Test
    public void verifyABankCard() {
        // An account that already passed real-name verification: done closes the screen, and the
        // card is stored on the server.
        IdentifyBankActivity bank = bankScreen(ServerRule.PARTNER);
        tap(bank, R.id.btn_done);
        ServerRule.waitFor("the screen to close", bank::isFinishing);
        JsonObject card = new Gson().toJsonTree(call(server, "bankcard/mine",
                UserEntity.getToken()).data).getAsJsonObject();
        assertEquals("6222020000007654321", card.get("number").getAsString());
    }

    @Test
    public void aBankCardNeedsTheRealNameFirst() {
        // The same form for an account without real name: the server refuses it and the screen
        // stays open.
        IdentifyBankActivity bank = bankScreen(ServerRule.NOT_IDENTIFIED);
        tap(bank, R.id.btn_done);
        waitToast("请先完成实名认证");
        assertFalse(bank.isFinishing());
    }
}
