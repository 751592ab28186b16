/*
 * Follows the app's start through real screens. Each test builds an activity, acts on it, waits
 * until the app queues its next activity intent, and checks which class that intent names. The
 * started field keeps the intent that nextStarted() drained from the shadow application, so
 * waitForStart can compare it and a test can build the next screen from it. ServerRule supplies
 * the server, the seeded partners and the looper-pumping wait.
 */
package com.evmelia.partner.tool;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from the manifest's launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private Intent started;

    /**
     * Each call removes the next intent from the shadow application's queue, so each start is seen
     * only once. started becomes null when nothing is queued.
     */
    private Class<?> nextStarted() {
        started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : classOf(started);
    }

    /**
     * The checked exception is wrapped so an unknown class fails the test as an assertion. An
     * intent with no component throws here too.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void waitForStart(Class<?> screen) {
        // Polling stops once any intent has been taken, so the first activity started after the
        // action is the one compared, even when it is the wrong class.
        ServerRule.waitFor(screen.getSimpleName(), () -> started != null || nextStarted() != null);
        assertEquals(screen, classOf(started));
    }

    private LoginActivity loginScreen(String mobile) {
        // Only the phone is filled in, leaving the password or the code to each test.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        return login;
    }

    @Test
    public void notLoggedInTheLauncherOpensTheLoginScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Proves the manifest's launcher is SplashActivity before that class is built with the
        // same launch intent.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensTheMainScreenWithThePartnersData() {
        LoginActivity login = loginScreen(ServerRule.PARTNER);
        ((EditText) login.findViewById(R.id.et_password)).setText(ServerRule.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitForStart(MainActivity.class);
        assertTrue(UserEntity.isLogin());
        // The user stored by the login flow must carry the mobile that was typed.
        assertEquals(ServerRule.PARTNER, UserEntity.getUser().getMobile());

        // MainActivity is built from the very intent the login started, so it gets that intent's
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        TextView unread = main.findViewById(R.id.tv_home_message_content);
        // Waits until the home tab has filled in the message line from the server. The "2" check
        // relies on what the server seeds for PARTNER.
        ServerRule.waitFor("the home tab's data", () -> unread.getText().length() > 0);
        assertTrue(unread.getText().toString(), unread.getText().toString().contains("2"));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerIssued() {
        LoginActivity login = loginScreen(ServerRule.PARTNER);
        login.findViewById(R.id.tv_login_type).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper ran
        login.findViewById(R.id.btn_send_code).performClick();
        // The code is read from the server, which keeps every code it issues. Polling covers the
        // request running off the main thread.
        ServerRule.waitFor("the code", () -> server.server.codeFor(ServerRule.PARTNER) != null);
        ((EditText) login.findViewById(R.id.et_phone_code)).setText(server.server.codeFor(ServerRule.PARTNER));
        // A disabled send button shows the app has handled the send answer, so the login tap that
        // follows counts the code as sent.
        ServerRule.waitFor("the code to count as sent", () -> !login.findViewById(R.id.btn_send_code).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        waitForStart(MainActivity.class);
        assertTrue(UserEntity.isLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() {
        LoginActivity login = loginScreen(ServerRule.PARTNER);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong123");
        login.findViewById(R.id.btn_login).performClick();
        ServerRule.waitFor("the message", () -> ShadowToast.getLatestToast() != null);
        // The toast's view is read as a TextView, whose text must be the server's message exactly
        // as given.
        TextView message = (TextView) ShadowToast.getLatestToast().getView();
        assertNotNull(message);
        assertEquals("密码错误", message.getText().toString());
        assertTrue(!UserEntity.isLogin());
        // A null proves the failed login started no screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void loggedInTheLauncherGoesStraightToTheMainScreen() {
        // Logging in through the server first stores a token, so the splash screen takes its
        // logged-in branch. It is built without a launch intent.
        server.loginAs(ServerRule.PARTNER);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForStart(MainActivity.class);
    }
}
