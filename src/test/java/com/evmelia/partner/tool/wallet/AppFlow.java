/*
 * Base for the wallet and mine tests. Each test logs a partner in through ServerRule, starts
 * screens with Robolectric, and follows the app from screen to screen by taking the intents it
 * starts. The token saved by login is what read and sendCode pass to the server's routes, so login
 * must come before them. Waits all go through ServerRule.waitFor, and failures here append what
 * was on screen and the latest toast to the message.
 */
package com.evmelia.partner.tool.wallet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.ServerRule;
import com.evmelia.partner.tool.mvp.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the wallet/mine tests share: login, the screens the app starts, rows, toasts, later reads. */
public abstract class AppFlow {
    @Rule
    public ServerRule server = new ServerRule();

    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by login and null until then; read and sendCode pass it to the server as it is.
     */
    protected String token;

    protected void login(String mobile) {
        token = server.loginAs(mobile);
    }

    /** The installed app's version (the test manifest names none). */
    protected void installedVersion(String name) {
        // Sets the version name that the package manager reports for this app, so screens that
        // compare versions read this value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    /** The main screen on its "mine" tab. */
    protected MainActivity mineTab() {
        // The tab tap goes through click, so the looper runs and the tab's content is in place on
        // return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.fl_tab_mine);
        return main;
    }

    /** The profit-tag dialog, opened from the mine tab's badge. */
    protected static void openTagDialog(MainActivity main) {
        click(main, R.id.iv_mine_tag_benefit);
        // The dialog counts as open once its confirm view turns up in the activity's view lookup.
        ServerRule.waitFor("the tag dialog", () -> main.findViewById(R.id.tv_purchase_grade_confirm) != null);
    }

    /** The next screen the app started (waits for it). */
    protected Intent started(Class<? extends Activity> screen) {
        // A one-slot array lets the lambda hand out the intent it polled. nextScreen removes each
        // intent it reads, so the wait stops at the first screen that is not a helper. The assert
        // then fails if that screen is not the expected class.
        Intent[] next = new Intent[1];
        try {
            ServerRule.waitFor(screen.getSimpleName(), () -> (next[0] = nextScreen()) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last message: " + latestToast() + ")");
        }
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The next activity started, past blankj's own helper activities (keyboard, permissions). */
    protected Intent nextScreen() {
        Intent next;
        // Each getNextStartedActivity call pops one intent, so skipped helper screens are gone for
        // later calls. An intent without a component ends the loop and is returned.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("com.blankj."));
        return next;
    }

    /** Starts the screen the app asked for, as Android would. */
    protected <T extends Activity> T open(Class<T> screen) {
        // Builds the screen with the very intent the app started, so its extras reach it.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    protected <T extends Activity> ActivityController<T> openController(Class<T> screen) {
        // Same as open, but returns the controller so a test can drive later lifecycle steps, such
        // as a pause and resume to reload.
        return Robolectric.buildActivity(screen, started(screen)).setup();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void waitText(Activity a, int id, String expected) {
        // Polls until the view shows exactly this text; on timeout the message carries the text it
        // showed instead.
        waitFor(expected, () -> expected.equals(text(a, id)), () -> "shown: " + text(a, id));
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper ran
    }

    private static void layout(RecyclerView rv) {
        // Without a window the list never lays out and has no child rows. An exact 1080 by 6000
        // pass lays out as many rows as fit in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
    }

    /** The texts of one view id over the list's shown rows (rows without it are left out). */
    protected static List<String> rows(RecyclerView rv, int id) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            // Rows without the id give null, which fails instanceof. Rows whose view, or any
            // ancestor below the list, is not VISIBLE are left out.
            if (v instanceof TextView && shown(v, rv)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static boolean shown(View v, View root) {
        // Walks up from the view to root, so root must be an ancestor of it.
        for (; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    protected static List<String> waitRows(RecyclerView rv, int id, int count) {
        // Polls until exactly count rows show the view, then reads them once more for the return
        // value.
        waitFor(count + " rows", () -> rows(rv, id).size() == count, () -> "rows " + rows(rv, id));
        return rows(rv, id);
    }

    /** ServerRule.waitFor, telling what was there instead (and the last message shown). */
    protected static void waitFor(String what, java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> seen) {
        try {
            ServerRule.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; " + seen.get() + "; last message: " + latestToast());
        }
    }

    /** Taps the row at this adapter position (headers count). */
    protected static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        // Lays the list out first, because a view holder exists only for a position that has been
        // laid out.
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The first list in the view tree (for screens built in code). */
    protected static RecyclerView findList(View v) {
        // Depth-first: returns the first RecyclerView in child order, or null when there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView rv = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (rv != null) return rv;
            }
        }
        return null;
    }

    /** Every text the screen shows outside its lists. */
    protected static String allText(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Unlike Ui, hidden TextViews count here too. Each text ends with a newline, and the
        // children of any list are skipped.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static String waitToast() {
        // Any toast ends the wait; the one returned is the latest at that moment, which may be
        // newer than the first one seen.
        ServerRule.waitFor("a message", () -> ShadowToast.getLatestToast() != null);
        return latestToast();
    }

    /** Waits until a message with this text was shown (a later message may have covered it). */
    protected static void waitToast(String expected) {
        // Searches every toast shown so far, not only the latest; toasts whose view is not a
        // TextView map to null and never match.
        ServerRule.waitFor(expected, () -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : null)
                .anyMatch(expected::equals));
    }

    protected static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        // A toast whose view is a TextView is read from that view; any other is read through the
        // shadow's recorded text.
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A later read through the server's own route, as the logged-in partner. */
    protected JsonElement read(String path, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // Cuts the trailing "api/" off the app's domain, so the domain must end that way: one
        // ending in ".../api/" loses its last four characters.
        p.put("__base", server.domain.substring(0, server.domain.length() - "api/".length())); // as over HTTP
        // Calls the route in-process with the saved token. Data that is already JSON is returned
        // as is; anything else is parsed from its string form, so a plain number comes back as a
        // JSON number.
        Object data = server.server.call(path, p, token).data;
        return data instanceof JsonElement ? (JsonElement) data : com.google.gson.JsonParser.parseString(String.valueOf(data));
    }

    protected JsonObject readObject(String path, String... kv) {
        return read(path, kv).getAsJsonObject();
    }

    /** What the previous screen did before starting the one under test: ask for an SMS code. */
    protected String sendCode(String messageType) {
        // Asks for a code of this message type as the logged-in partner. It then reads the code
        // held for the current user's mobile, so a user must be logged in.
        Map<String, String> p = new HashMap<>();
        p.put("messageType", messageType);
        server.server.call("common/send_captcha", p, token);
        return server.server.codeFor(com.evmelia.partner.tool.app.base.UserEntity.getUser().getMobile());
    }
}
