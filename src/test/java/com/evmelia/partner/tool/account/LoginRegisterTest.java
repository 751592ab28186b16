/*
 * Covers login by SMS code, registration with a scanned or typed invite code, password reset, and
 * binding a mobile after WeChat login, each driving a real screen against the server from
 * ServerRule. Tests fill fields and tap views. They then judge the result by the toast shown, the
 * next activity intent, UserEntity's login state, and what the server itself holds, read through
 * PartnerServerAnswers or codeFor. Private builders such as codeLogin, register and forget bring a
 * screen to the state just before the action under test, so each test adds only the step it
 * checks. Native graphics mode lets the QR bitmaps be drawn and decoded.
 */
package com.evmelia.partner.tool.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.ForgetPwdActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.InviteCodeScanActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.RegisterActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WXLoginBindMobileActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static com.evmelia.partner.tool.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4: log in (the rules StartTest leaves), register, forgotten password, WeChat bind mobile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginRegisterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * No seeded partner uses this mobile, so it counts as unregistered until a test registers it.
     */
    private static final String NEW_MOBILE = "13900000009";

    /**
     * Fills in the mobile and then taps the login-type switch, leaving the screen in code mode
     * with no code sent yet.
     */
    private LoginActivity codeLogin(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone_number, mobile);
        tap(login, R.id.tv_login_type);
        return login;
    }

    // ---- log in ----

    @Test
    public void codeModeRefusesToLogInBeforeACodeWasSent() {
        LoginActivity login = codeLogin(ServerRule.PARTNER);
        type(login, R.id.et_phone_code, "123456");
        tap(login, R.id.btn_login);
        waitToast("请先获取验证码");
        // No code was issued for the partner, so the refusal came from the app without asking the
        // server for one.
        assertNull(server.server.codeFor(ServerRule.PARTNER));
        assertFalse(UserEntity.isLogin());
    }

    @Test
    public void aCodeForAnUnregisteredMobileShowsTheServersMessage() {
        LoginActivity login = codeLogin(NEW_MOBILE);
        tap(login, R.id.btn_send_code);
        waitToast("该手机号未注册");
        // The send button stays enabled after the refusal, so no countdown started.
        assertTrue(login.findViewById(R.id.btn_send_code).isEnabled());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        LoginActivity login = codeLogin(ServerRule.PARTNER);
        tap(login, R.id.btn_send_code);
        String code = code(server, ServerRule.PARTNER);
        // Picks a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(login, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        // Login is tapped only after the countdown has started, so the app counts the code as sent
        // and the refusal has to come from the server.
        ServerRule.waitFor("the countdown", () -> !login.findViewById(R.id.btn_send_code).isEnabled());
        tap(login, R.id.btn_login);
        waitToast("验证码错误或已过期");
        assertFalse(UserEntity.isLogin());
    }

    @Test
    public void aMalformedMobileGetsNoCode() {
        // Ten digits, one short of the eleven in the seeded mobiles. The null check below proves
        // the app refused it without the server issuing a code.
        LoginActivity login = codeLogin("1380000000");
        tap(login, R.id.btn_send_code);
        waitToast("手机号输入有误，请检查！");
        assertNull(server.server.codeFor("1380000000"));
    }

    // ---- register ----

    private RegisterActivity register(String mobile) {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_invite_code, "A0000001");
        type(reg, R.id.et_phone_number, mobile);
        type(reg, R.id.et_password, "abc12345");
        type(reg, R.id.et_confirm_password, "abc12345");
        return reg;
    }

    /**
     * Encodes the text at 200x200 and paints set modules black and the rest white, row by row.
     * Pixel (x, y) goes to index y*200+x, so (5, 2) lands at 405.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) px[y * 200 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        return Bitmap.createBitmap(px, 200, 200, Bitmap.Config.ARGB_8888);
    }

    private InviteCodeScanActivity scanner(RegisterActivity reg) {
        // Camera permission is granted up front, so the scan tap is not held up by a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(reg, R.id.iv_invite_scan);
        Intent scan = nextStarted(InviteCodeScanActivity.class);
        return Robolectric.buildActivity(InviteCodeScanActivity.class, scan).setup().get();
    }

    @Test
    public void registerWithAScannedInviteCodeThenOpenRealNameVerification() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        InviteCodeScanActivity scan = scanner(reg);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://partner-share.example/h5/share.html?referKey=A0000001&des=x"));
        // Running the main looper delivers the decode result. The scanner must then have closed
        // and put the link's referKey, A0000001, into the register screen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(scan.isFinishing());
        assertEquals("A0000001", text(reg, R.id.et_invite_code));

        type(reg, R.id.et_phone_number, NEW_MOBILE);
        type(reg, R.id.et_password, "abc12345");
        type(reg, R.id.et_confirm_password, "abc12345");
        tap(reg, R.id.btn_send_code);
        String code = code(server, NEW_MOBILE);
        ServerRule.waitFor("the countdown", () -> !reg.findViewById(R.id.btn_send_code).isEnabled());
        tap(reg, R.id.iv_protocol_select);
        ((EditText) reg.findViewById(R.id.et_phone_code)).setText(code);
        // With the agreement ticked and the code entered, the register button must be enabled.
        assertTrue(reg.findViewById(R.id.btn_register).isEnabled());
        tap(reg, R.id.btn_register);

        Intent next = nextStarted(IdentifyIdCardActivity.class);
        // The real-name screen must receive type 2 after registration.
        assertEquals(2, next.getIntExtra("type", -1));
        assertTrue(UserEntity.isLogin());
        // The server's profile for the new token must hold the new mobile and the referrer name it
        // keeps for invite code A0000001.
        PartnerServerAnswers.assertPartner(server, UserEntity.getToken(), NEW_MOBILE, "张三");
    }

    @Test
    public void aCodeWithoutReferKeyIsRejectedAndScanningGoesOn() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        InviteCodeScanActivity scan = scanner(reg);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://example.com/?id=1"));
        // A link with no referKey is refused with a toast. The second code has a bare referKey
        // with no value and must be refused too, leaving the scanner open and the invite field
        // empty.
        waitToast("无效的二维码，请重新扫描");
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://example.com/?referKey"));
        assertFalse(scan.isFinishing());
        assertEquals("", text(reg, R.id.et_invite_code));
    }

    @Test
    public void registeringNeedsTheAgreementWhichOpensInAWebPage() {
        RegisterActivity reg = register(NEW_MOBILE);
        tap(reg, R.id.btn_send_code);
        String code = code(server, NEW_MOBILE);
        ServerRule.waitFor("the countdown", () -> !reg.findViewById(R.id.btn_send_code).isEnabled());
        type(reg, R.id.et_phone_code, code);
        tap(reg, R.id.btn_register);
        // Every other field is valid, so the missing agreement is the only thing that keeps the
        // account from being made.
        waitToast("请先阅读并同意《用户协议》与《隐私保护政策》");
        assertFalse(UserEntity.isLogin());

        tap(reg, R.id.tv_protocol);
        Intent web = nextStarted(WebActivity.class);
        // The url extra doubles as the failure message, showing which page opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("User-agreement"));
    }

    @Test
    public void anAlreadyRegisteredMobileGetsNoRegisterCode() {
        // TEAM_MEMBER is seeded, so the server refuses a register code. Register then fails in the
        // app because no code was sent.
        RegisterActivity reg = register(ServerRule.TEAM_MEMBER);
        tap(reg, R.id.btn_send_code);
        waitToast("该手机号已注册");
        assertNull(server.server.codeFor(ServerRule.TEAM_MEMBER));
        tap(reg, R.id.btn_register);
        waitToast("请先获取验证码");
    }

    // ---- forgotten password ----

    private ForgetPwdActivity forget(String pwd, String confirm) {
        ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(f, R.id.et_phone_number, ServerRule.TEAM_MEMBER);
        tap(f, R.id.btn_send_code);
        type(f, R.id.et_phone_code, code(server, ServerRule.TEAM_MEMBER));
        type(f, R.id.et_password, pwd);
        type(f, R.id.et_confirm_password, confirm);
        return f;
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() {
        ForgetPwdActivity f = forget("new12345", "new12345");
        tap(f, R.id.btn_done);
        waitToast("修改密码成功");
        assertTrue(f.isFinishing());
        // Checked straight against the server: the new password logs in and the seeded one no
        // longer does.
        assertOk(PartnerServerAnswers.login(server, ServerRule.TEAM_MEMBER, "new12345"));
        assertNotEquals(0, PartnerServerAnswers.login(server, ServerRule.TEAM_MEMBER, ServerRule.PASSWORD).code);
    }

    @Test
    public void differentNewPasswordsAreNotSent() {
        ForgetPwdActivity f = forget("new12345", "new12346");
        tap(f, R.id.btn_done);
        waitToast("两次密码输入不一致，请检查");
        assertFalse(f.isFinishing());
        // The seeded password still logs in, showing no reset reached the server.
        assertOk(PartnerServerAnswers.login(server, ServerRule.TEAM_MEMBER, ServerRule.PASSWORD));
    }

    @Test
    public void aWeakOrShortNewPasswordIsNotSent() {
        // Two weak cases: one made only of digits, and one only seven characters long.
        for (String weak : new String[]{"12345678", "abc1234"}) {
            ForgetPwdActivity f = forget(weak, weak);
            String tip = f.getString(R.string.pwd_no_strong_enough_tip);
            // Counting the tip before the tap makes the wait require a new toast, since the first
            // round's tip is still in the list during the second round.
            int shown = Collections.frequency(toasts(), tip);
            tap(f, R.id.btn_done);
            ServerRule.waitFor("the tip for " + weak, () -> Collections.frequency(toasts(), tip) > shown);
        }
        assertOk(PartnerServerAnswers.login(server, ServerRule.TEAM_MEMBER, ServerRule.PASSWORD));
    }

    // ---- WeChat login, bind a mobile ----

    @Test
    public void bindAMobileAfterWeChatLoginCreatesTheAccount() {
        WXLoginBindMobileActivity wx = Robolectric.buildActivity(WXLoginBindMobileActivity.class).setup().get();
        // A different invite code from registration, so the final check expects a different
        // referrer name.
        type(wx, R.id.et_invite_code, "A0000002");
        type(wx, R.id.et_phone_number, NEW_MOBILE);
        tap(wx, R.id.btn_send_code);
        type(wx, R.id.et_phone_code, code(server, NEW_MOBILE));
        type(wx, R.id.et_password, "abc12345");
        tap(wx, R.id.iv_protocol_select);
        tap(wx, R.id.btn_register);
        Intent next = nextStarted(IdentifyIdCardActivity.class);
        assertEquals(2, next.getIntExtra("type", -1));
        // The bind screen must close itself after starting real-name verification.
        assertTrue(wx.isFinishing());
        PartnerServerAnswers.assertPartner(server, UserEntity.getToken(), NEW_MOBILE, "李四");
    }

    @Test
    public void bindingAMobileNeedsTheAgreement() {
        WXLoginBindMobileActivity wx = Robolectric.buildActivity(WXLoginBindMobileActivity.class).setup().get();
        // Only a password is given and the agreement is left unticked, and the agreement toast
        // must be the one the screen shows.
        type(wx, R.id.et_password, "abc12345");
        tap(wx, R.id.btn_register);
        waitToast("请您勾选《用户协议》与《隐私保护政策》");
    }
}
