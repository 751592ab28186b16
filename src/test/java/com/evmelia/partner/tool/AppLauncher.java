/*
 * Drives the app on the JVM host screen by screen, against a local PartnerServer set as the app's
 * domain. A loop takes each intent the previous screen started and builds that activity. settle()
 * then lets network answers arrive, and print() with the recursive collect() dumps the screen's
 * visible text. The only shared state is the queue of started intents in the shadow application,
 * which getNextStartedActivity() drains one entry at a time. The server is stopped in finally,
 * whatever the run ends with.
 */
package com.evmelia.partner.tool;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmelia.partner.tool.app.base.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import partnerserver.PartnerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): does the host's part only. It starts the backend stand-in, points
 * the app at it through its own domain setting (its outside upload host too), starts the launcher activity the manifest names
 * and every activity the app then starts, and prints the texts of each screen it reaches. On the
 * login screen it types the phone and password given as -Dphone and -Dpassword and taps login.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dphone=13800000001 -Dpassword=abc12345
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        PartnerServer server = new PartnerServer();
        // Integer.getInteger falls back to 0 when -Dport is absent or not a number. Port 0 lets
        // start pick a free port, and start returns the number it bound.
        int port = server.start(Integer.getInteger("port", 0));
        try {
            UserEntity.setAppDomain("http://127.0.0.1:" + port + "/api/");
            // With its URL switching off, requests meant for the app's other hosts keep the base
            // domain set just above.
            RetrofitUrlManager.getInstance().setRun(false);
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // An empty phone means no -Dphone was given, so the login screen is printed but never
            // filled in.
            String phone = System.getProperty("phone", "");
            String password = System.getProperty("password", "");
            // At most 10 screens are visited, so two screens that start each other cannot loop
            // forever. The loop also ends as soon as no further activity was started.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                if (intent.getComponent() == null) {
                    // another app's screen (settings, installer ...): the host has none
                    System.out.println("== (" + intent.getAction() + ")");
                    intent = shadowOf(app).getNextStartedActivity();
                    continue;
                }
                // Class.forName plus asSubclass throws if the component's class is missing or is
                // not an Activity, which ends the run. setup() takes the activity through create,
                // start and resume.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                print(activity);
                // Matching on the simple class name avoids referring to the login class itself. An
                // empty phone skips typing and tapping.
                if (activity.getClass().getSimpleName().equals("LoginActivity") && !phone.isEmpty()) {
                    type(activity, R.id.et_phone_number, phone);
                    type(activity, R.id.et_password, password);
                    activity.findViewById(R.id.btn_login).performClick();
                    // Settling again gives the login request time to answer, so the second print
                    // shows the screen after that answer.
                    settle();
                    print(activity);
                }
                // Whatever this screen, or its login answer, started is queued in the shadow
                // application. A null here ends the loop.
                intent = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the requests answer: runs the main looper for a while. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 50 ms give background requests about two seconds to post their answers, and
        // each round runs what has been posted so far. The final idle runs anything posted during
        // the last sleep.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        collect(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children, so text on views that
        // are not showing is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped, and line breaks become spaces so each view prints as one
            // indented line. For example "Hello\nWorld" prints as "  Hello World".
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        // Groups recurse depth-first in child order, so the output follows the order of the
        // layout.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
