/*
 * Robolectric tests for the settings screen and the screens its rows open: profile, email, WeChat,
 * logout, phone change, login and payment passwords, account cancellation, notification switches
 * and work area. settings() logs in and stores the token, and open() taps a row and builds the
 * screen the app started with the app's own intent. The flows are then driven through the Ui
 * helpers. Outcomes are checked on screen and, through me() and direct calls, on the server, so
 * every test needs token set before it reads the profile. Server rows are changed through
 * WalletRoutes before a screen loads wherever a test needs other cancel conditions.
 */
package com.evmelia.partner.tool.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.ChangePhoneActivity;
import com.evmelia.partner.tool.mvp.ui.activity.ChangePwdActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MachineTransactionActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SetPwdActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SettingActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.UnregisterActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WXNotifyOnOffActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WorkAreaActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WxBindLearnActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import partnerserver.WalletRoutes;

import static com.evmelia.partner.tool.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7-13: settings and profile, change phone, login and payment passwords, cancel the account, WeChat, work area. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * A fresh rule per test, so changes such as a new password or a cancelled account never carry
     * into another test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Session token of the logged-in mobile, set by settings() or loginAs; me() and direct calls
     * use it, so it must be set before them.
     */
    private String token;

    private SettingActivity settings(String mobile) {
        // Login comes before the build so the screen loads this account's profile.
        token = server.loginAs(mobile);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The screen a settings row opens, started with the intent the app made. */
    private <T extends Activity> T open(SettingActivity s, int row, Class<T> screen) {
        tap(s, row);
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    /**
     * Reads the profile fresh from the server on every call, so it reflects changes the screens
     * have just made.
     */
    private JsonObject me() {
        return PartnerServerAnswers.info(server, token);
    }

    private static void confirm(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, so the assertions after confirm see
        // its effect.
        ShadowLooper.idleMainLooper();
    }

    // ---- settings / profile ----

    @Test
    public void settingsShowTheProfile() {
        SettingActivity s = settings(ServerRule.PARTNER);
        // The work area is the last field to arrive, so waiting for it means the profile is loaded
        // before the other fields are read.
        ServerRule.waitFor("the profile", () -> text(s, R.id.tv_work_area).equals("广东省深圳市"));
        assertEquals("张三", text(s, R.id.tv_user_name));
        assertEquals("138****0001", text(s, R.id.tv_user_mobile));
        assertEquals("A0000001", text(s, R.id.tv_refer_key));
        assertEquals("未绑定", text(s, R.id.tv_user_wx));
        assertEquals("未绑定", text(s, R.id.tv_email_info));
    }

    @Test
    public void anUnverifiedNameLeadsToRealNameVerification() {
        SettingActivity s = settings(ServerRule.NOT_IDENTIFIED);
        assertEquals("未实名认证", text(s, R.id.tv_user_name));
        IdentifyIdCardActivity id = open(s, R.id.fl_user_name, IdentifyIdCardActivity.class);
        assertEquals(ServerRule.NOT_IDENTIFIED, text(id, R.id.et_phone_number));
    }

    /**
     * The dialog's EditTexts in depth-first layout order; the email tests rely on index 0 being
     * the address and index 1 the code.
     */
    private List<EditText> fields(AlertDialog d) {
        List<EditText> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Pre-order walk: a view is added before its children, so the order matches the layout from
     * top to bottom.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void bindAnEmailWithTheCodeSentToItThenUnbindIt() {
        SettingActivity s = settings(ServerRule.PARTNER);
        tap(s, R.id.fl_email);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        fields(d).get(0).setText("zs@example.com");
        // The code request is tapped by its visible text; code() then waits for the code the
        // server sent to this address.
        tap(withText(d.getWindow().getDecorView(), "获取验证码"));
        fields(d).get(1).setText(code(server, "zs@example.com"));
        confirm(d);
        ServerRule.waitFor("the email", () -> text(s, R.id.tv_email_info).equals("zs@example.com"));
        assertEquals("zs@example.com", me().get("email").getAsString());

        // With an email bound, the same row opens an unbind confirmation; after it, the server
        // keeps an empty email rather than dropping the field.
        tap(s, R.id.fl_email);
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        ServerRule.waitFor("the email gone", () -> text(s, R.id.tv_email_info).equals("未绑定"));
        assertEquals("", me().get("email").getAsString());
    }

    @Test
    public void aMalformedEmailGetsNoCode() {
        SettingActivity s = settings(ServerRule.PARTNER);
        tap(s, R.id.fl_email);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // No '@' in the address: the app refuses to request a code and leaves the dialog open.
        fields(d).get(0).setText("zs.example.com");
        tap(withText(d.getWindow().getDecorView(), "获取验证码"));
        waitToast("邮箱格式不正确");
        assertTrue(d.isShowing());
    }

    @Test
    public void unbindWeChatFromTheSettings() {
        token = server.loginAs(ServerRule.PARTNER);
        // WeChat is bound through the server before the screen is built, so the settings load with
        // the bound nickname.
        assertOk(call(server, "partner/wx_bind", token, "openId", "o-zs", "nickName", "三哥"));
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ServerRule.waitFor("the WeChat name", () -> text(s, R.id.tv_user_wx).equals("三哥"));
        tap(s, R.id.fl_wx);
        tap(withText(s.getWindow().getDecorView(), "解绑"));
        ServerRule.waitFor("WeChat unbound", () -> text(s, R.id.tv_user_wx).equals("未绑定"));
        assertEquals(0, me().get("wxBind").getAsInt());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerToo() {
        SettingActivity s = settings(ServerRule.PARTNER);
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen under the settings
        tap(s, R.id.btn_logout);
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        nextStarted(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        assertFalse(toasts().contains("账号注销成功")); // logged out, not cancelled
        // The app ends the session asynchronously, so the old token is polled until the server
        // answers 401.
        ServerRule.waitFor("the server to end the session", () -> call(server, "partner/info", token).code == 401);
    }

    // ---- change the bound phone ----

    private ChangePhoneActivity changePhone(String idCard, String mobile) {
        // Helper for the phone-change flow: ID number, new mobile, and the SMS code sent to that
        // new mobile, then done.
        ChangePhoneActivity c = open(settings(ServerRule.PARTNER), R.id.fl_mobile, ChangePhoneActivity.class);
        type(c, R.id.et_id_card, idCard);
        type(c, R.id.et_phone_number, mobile);
        tap(c, R.id.btn_send_code);
        type(c, R.id.et_phone_code, code(server, mobile));
        tap(c, R.id.btn_done);
        return c;
    }

    @Test
    public void changeTheBoundPhoneThenLogInWithTheNewOne() {
        // The ID number that matches this account; after the change the user is logged out, the
        // new mobile logs in, and the old token is refused.
        changePhone("440301199001011234", "13900000008");
        waitToast("手机号修改成功，请重新登录");
        assertFalse(UserEntity.isLogin());
        assertOk(PartnerServerAnswers.login(server, "13900000008", ServerRule.PASSWORD));
        assertEquals(401, call(server, "partner/info", token).code);
    }

    @Test
    public void aWrongIdCardKeepsTheOldPhone() {
        // A different ID number is refused: still logged in and the server's mobile is unchanged.
        changePhone("440301199001019999", "13900000008");
        waitToast("身份证号码不正确");
        assertTrue(UserEntity.isLogin());
        assertEquals(ServerRule.PARTNER, me().get("mobile").getAsString());
    }

    // ---- change the login password ----

    private ChangePwdActivity changePwd(String pwd, String confirm) {
        ChangePwdActivity c = open(settings(ServerRule.PARTNER), R.id.fl_change_pwd, ChangePwdActivity.class);
        // The phone field is prefilled with the account's own mobile, which is where the code is
        // sent.
        assertEquals(ServerRule.PARTNER, text(c, R.id.et_phone_number));
        tap(c, R.id.btn_send_code);
        type(c, R.id.et_phone_code, code(server, ServerRule.PARTNER));
        type(c, R.id.et_password, pwd);
        type(c, R.id.et_confirm_password, confirm);
        tap(c, R.id.btn_done);
        return c;
    }

    @Test
    public void changeTheLoginPasswordThenLogInAgain() {
        changePwd("new12345", "new12345");
        ServerRule.waitFor("the session to end", () -> !UserEntity.isLogin());
        assertOk(PartnerServerAnswers.login(server, ServerRule.PARTNER, "new12345"));
        // The old password must now fail: any non-zero result code counts.
        assertNotEquals(0, PartnerServerAnswers.login(server, ServerRule.PARTNER, ServerRule.PASSWORD).code);
    }

    @Test
    public void aMistypedConfirmationChangesNothing() {
        // The confirmation differs only in two swapped digits; the app stops it, and the old
        // password still logs in.
        changePwd("new12345", "new12354");
        waitToast("请确认密码输入是否一致");
        assertOk(PartnerServerAnswers.login(server, ServerRule.PARTNER, ServerRule.PASSWORD));
    }

    // ---- set the payment password ----

    @Test
    public void setThePaymentPassword() {
        SetPwdActivity p = open(settings(ServerRule.NOT_IDENTIFIED), R.id.fl_set_pay_pwd, SetPwdActivity.class);
        // payWord comes back as a string flag, "0" before it is set and "1" after.
        assertEquals("0", me().get("payWord").getAsString());
        tap(p, R.id.btn_send_code);
        type(p, R.id.et_phone_code, code(server, ServerRule.NOT_IDENTIFIED));
        type(p, R.id.et_password, "135790");
        tap(p, R.id.btn_done);
        waitToast("支付密码设置成功");
        assertTrue(p.isFinishing());
        assertEquals("1", me().get("payWord").getAsString());
    }

    @Test
    public void aWrongCodeSetsNoPaymentPassword() {
        SetPwdActivity p = open(settings(ServerRule.NOT_IDENTIFIED), R.id.fl_set_pay_pwd, SetPwdActivity.class);
        tap(p, R.id.btn_send_code);
        String code = code(server, ServerRule.NOT_IDENTIFIED);
        // A code sure to be wrong: if the server issued "000000" the test types "111111",
        // otherwise "000000".
        type(p, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        type(p, R.id.et_password, "135790");
        tap(p, R.id.btn_done);
        waitToast("验证码错误或已过期");
        assertFalse(p.isFinishing());
        assertEquals("0", me().get("payWord").getAsString());
    }

    // ---- cancel the account ----

    @Test
    public void cancelAnAccountWithoutRealName() {
        UnregisterActivity u = open(settings(ServerRule.NOT_IDENTIFIED), R.id.fl_remove_user, UnregisterActivity.class);
        // Step one has a reading time; the button stays disabled until it runs out.
        assertFalse(u.findViewById(R.id.btn_remove_confirm_next).isEnabled());
        // Advancing the main looper by 5 seconds lets the countdown end; the button then names
        // step 1 of 2, the flow for an account without real name.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("已阅读（1/2）", text(u, R.id.btn_remove_confirm_next));
        tap(u, R.id.btn_remove_confirm_next);
        // The next tap goes straight to the mobile-and-code step.
        assertTrue(u.findViewById(R.id.ll_remove_confirm_step_three).isShown());
        type(u, R.id.et_remove_confirm_step_three_mobile, ServerRule.NOT_IDENTIFIED);
        tap(u, R.id.btn_remove_confirm_step_three_send_code);
        type(u, R.id.et_remove_confirm_step_three_code, code(server, ServerRule.NOT_IDENTIFIED));
        tap(u, R.id.btn_remove_confirm_next);
        ServerRule.waitFor("the success dialog", () -> withText(u.getWindow().getDecorView(), "账号注销成功") != null);
        tap(u.getWindow().getDecorView().findViewById(R.id.btn_dialog_remove_success_yes));
        nextStarted(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        assertEquals("该账号已注销", PartnerServerAnswers.login(server, ServerRule.NOT_IDENTIFIED, ServerRule.PASSWORD).rtnInfo);
        // A fresh start with the cancelled account also routes to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(LoginActivity.class);
    }

    /** Step one passed (after its reading time) on the screen the settings row opened with the server's cancel info. */
    private UnregisterActivity pastStepOne(String mobile) {
        UnregisterActivity u = open(settings(mobile), R.id.fl_remove_user, UnregisterActivity.class);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        tap(u, R.id.btn_remove_confirm_next);
        return u;
    }

    @Test
    public void aBalanceLeftSendsTheUserToWithdrawFirst() {
        // Row 10 of the machine table is changed before the screen loads, which changes the cancel
        // info the server returns for this account.
        WalletRoutes.row(server.server, "machine", 10).addProperty("status", 2);
        UnregisterActivity u = pastStepOne(ServerRule.TEAM_MEMBER);
        // The button text names the blocker; tapping it opens the withdrawal screen and closes
        // this one, and no cancel is filed (outStatus absent counts as 0).
        assertEquals("请将余额全部提现", text(u, R.id.btn_remove_confirm_next));
        tap(u, R.id.btn_remove_confirm_next);
        nextStarted(TakeMoneyActivity.class);
        assertTrue(u.isFinishing());
        assertEquals(0, me().has("outStatus") ? me().get("outStatus").getAsInt() : 0);
    }

    @Test
    public void machinesNotActivatedSendTheUserToTheMachineWorkbench() {
        UnregisterActivity u = pastStepOne(ServerRule.PARTNER);
        // This account still has 6 machines counted, so the button points to the machine workbench
        // instead of the next step.
        assertEquals("6台", text(u, R.id.tv_remove_confirm_step_two_machine));
        assertEquals("请联系在线客服处理未激活机具", text(u, R.id.btn_remove_confirm_next));
        tap(u, R.id.btn_remove_confirm_next);
        nextStarted(MachineTransactionActivity.class);
        assertTrue(u.isFinishing());
    }

    @Test
    public void aRealNamedPartnerWithNeitherFilesTheCancelWithTheSmsCode() {
        // Two rows are changed, machine 10 and partner 2's wallet, so neither blocker remains and
        // the three-step flow starts.
        WalletRoutes.row(server.server, "machine", 10).addProperty("status", 2);
        WalletRoutes.row(server.server, "partner", 2).addProperty("wallet", 5);
        UnregisterActivity u = pastStepOne(ServerRule.TEAM_MEMBER);
        assertEquals("下一步（2/3）", text(u, R.id.btn_remove_confirm_next));
        tap(u, R.id.btn_remove_confirm_next);
        // A real-named account must also give its ID number in the last step.
        type(u, R.id.et_remove_confirm_step_three_id_card, "440301199101011235");
        type(u, R.id.et_remove_confirm_step_three_mobile, ServerRule.TEAM_MEMBER);
        tap(u, R.id.btn_remove_confirm_step_three_send_code);
        type(u, R.id.et_remove_confirm_step_three_code, code(server, ServerRule.TEAM_MEMBER));
        tap(u, R.id.btn_remove_confirm_next);
        ServerRule.waitFor("the success dialog", () -> u.getWindow().getDecorView().findViewById(R.id.btn_dialog_remove_success_yes) != null);
        // The filed cancel shows on the server as outStatus 1.
        assertEquals(1, me().get("outStatus").getAsInt());
    }

    // ---- WeChat guide and unbind, notification switches ----

    @Test
    public void unbindWeChatFromTheGuide() {
        token = server.loginAs(ServerRule.TEAM_MEMBER);
        assertOk(call(server, "partner/wx_bind", token, "openId", "o-ls", "nickName", "四哥"));
        // WeChat is bound on the server first; the guide is built directly, not opened from the
        // settings.
        WxBindLearnActivity w = Robolectric.buildActivity(WxBindLearnActivity.class).setup().get();
        tap(w, R.id.rl_unbind_wx);
        tap(withText(w.getWindow().getDecorView(), "解绑"));
        waitToast("解绑成功");
        assertTrue(w.isFinishing());
        assertEquals(0, me().get("wxBind").getAsInt());
    }

    @Test
    public void unbindingAnUnboundWeChatShowsTheServersMessage() {
        SettingActivity s = settings(ServerRule.TEAM_MEMBER);
        // This account has no WeChat bound, so unbinding shows the server's message and the guide
        // stays open.
        WxBindLearnActivity w = open(s, R.id.fl_wx, WxBindLearnActivity.class);
        tap(w, R.id.rl_unbind_wx);
        tap(withText(w.getWindow().getDecorView(), "解绑"));
        waitToast("您尚未绑定微信");
        assertFalse(w.isFinishing());
    }

    @Test
    public void switchTheWeChatNotificationsOffAndOn() {
        WXNotifyOnOffActivity n = open(settings(ServerRule.PARTNER), R.id.fl_wx_notify, WXNotifyOnOffActivity.class);
        // The first tap turns the first switch off (toast, benefitNotice 0); the second turns it
        // back on; realnameNotice is never touched and stays 1.
        tap(n, R.id.iv_wx_notify_1);
        waitToast("将不再为您发送「收益动向通知」消息");
        assertEquals(0, me().get("benefitNotice").getAsInt());
        tap(n, R.id.iv_wx_notify_1);
        ServerRule.waitFor("on again", () -> me().get("benefitNotice").getAsInt() == 1);
        assertEquals(1, me().get("realnameNotice").getAsInt());
    }

    // ---- work area ----

    private static void confirmPicker(Activity a) {
        View ok = a.getWindow().getDecorView().findViewById(R.id.tv_common_pickerview_submit);
        ok.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setTheWorkArea() {
        WorkAreaActivity w = open(settings(ServerRule.NOT_IDENTIFIED), R.id.fl_work_area, WorkAreaActivity.class);
        // tapUntil spaces the taps out, since the app drops quick repeats and the picker appears
        // only once the areas are loaded.
        tapUntil(w, R.id.fl_work_area_province, () -> w.getWindow().getDecorView().findViewById(R.id.tv_common_pickerview_submit) != null);
        confirmPicker(w);
        assertEquals("广东省", text(w, R.id.tv_work_area_province));
        tapUntil(w, R.id.fl_work_area_city, () -> w.getWindow().getDecorView().findViewById(R.id.tv_common_pickerview_submit) != null);
        confirmPicker(w);
        assertEquals("深圳市", text(w, R.id.tv_work_area_city));
        tap(w, R.id.tv_work_area_confirm);
        ServerRule.waitFor("the screen to close", w::isFinishing);
        // The server stores province and city joined as one region name.
        assertEquals("广东省深圳市", me().get("regionName").getAsString());
    }

    @Test
    public void theWorkAreaNeedsProvinceThenCity() {
        WorkAreaActivity w = open(settings(ServerRule.NOT_IDENTIFIED), R.id.fl_work_area, WorkAreaActivity.class);
        // City before province and confirm with nothing chosen each give a toast; the server
        // profile gets no regionName field.
        tap(w, R.id.fl_work_area_city);
        waitToast("请选择省");
        tap(w, R.id.tv_work_area_confirm);
        waitToast("请选择省和市");
        assertFalse(me().has("regionName"));
    }
}
