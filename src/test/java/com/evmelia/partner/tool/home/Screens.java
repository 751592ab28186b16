/*
 * Static helpers shared by the home-area tests: they read texts, click, find rows, catch started
 * screens, host fragments, check toasts and add server records. Every helper that waits does so
 * through ServerRule.waitFor polling. click idles the main looper so posted work has run before
 * the next assertion.
 */
package com.evmelia.partner.tool.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.ServerRule;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.List;

import partnerserver.PartnerServer;
import partnerserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers of the home area's tests: screens, clicks, lists, and one row added to the stand-in's data. */
final class Screens {
    private Screens() {
    }

    static String text(View root, int id) {
        // Fails with a ClassCastException if the view is not a TextView, and with a
        // NullPointerException if the id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so views anywhere in the window, including dialog content
        // attached there, are found.
        return text(a.getWindow().getDecorView(), id);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Without idling, work the click posts to the main looper would not have run when the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the app started, once it is of the given class (waiting for it). */
    static Intent started(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call removes one intent, so intents of other classes that
        // come before the match are dropped. Once found, the match stays in next[0] while polling
        // ends.
        ServerRule.waitFor(screen.getSimpleName(), () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        // The activity is built from the caught intent, so the extras its caller put arrive
        // unchanged.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras))
                .setup().get();
    }

    /** Hosts a fragment whose host screen is not in the app, as a plain activity would. */
    static FragmentActivity host(Fragment fragment, Bundle args) {
        // The arguments must be set before the fragment is added; commitNow runs the transaction
        // at once, so the fragment's view exists when host returns.
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Row i of a list once the list shows at least n rows. */
    static View row(RecyclerView list, int n, int i) {
        ServerRule.waitFor("the list", () -> {
            // A RecyclerView creates its child views only during layout, so each poll measures and
            // lays it out at a fixed 1080 × 4000. n must be no more rows than fit in that height.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getChildCount() >= n;
        });
        // The list is never scrolled, so child i is the row at adapter position i.
        return list.getChildAt(i);
    }

    /** Lets requests already sent answer (the screens send some twice on start: initData and onResume). */
    static void settle() {
        // Polls until 400 ms of wall clock time have passed, giving pending answers that long to
        // arrive.
        long end = System.currentTimeMillis() + 400;
        ServerRule.waitFor("the answers", () -> System.currentTimeMillis() > end);
    }

    /** Whether a toast with this text was shown (custom-view toasts of app.view.ToastUtils or plain ones). */
    static boolean toasted(String text) {
        // Toasts with a TextView as their custom view are matched on that view's text; plain
        // toasts are checked through ShadowToast. Shown toasts add up over the test, so any
        // earlier match counts.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() instanceof TextView && ((TextView) t.getView()).getText().toString().equals(text)) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** A pull-up past the footer: the refresh layout calls its load-more listener (its drag animation does not run here). */
    static void pullUp(SmartRefreshLayout layout) {
        try {
            // Calls the layout's private load-more listener directly. A reflection failure becomes
            // an AssertionError, so the test fails.
            Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void grantStorage() {
        // Grants both storage permissions to the application; tests that omit this run without
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Adds one record to a table of the stand-in's data (an operator's change, e.g. a new edition). */
    @SuppressWarnings("unchecked")
    static void add(PartnerServer server, String table, String json) {
        try {
            // Store.all is private and is called by reflection; the new record is appended to the
            // list it returns for the table.
            Method all = Store.class.getDeclaredMethod("all", String.class);
            all.setAccessible(true);
            // Holds the store's monitor during the add, so it cannot interleave with other code
            // locked on the same object.
            synchronized (server.store()) {
                ((List<JsonObject>) all.invoke(server.store(), table)).add(JsonParser.parseString(json).getAsJsonObject());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the day n days ago falls in this month (the seed's dates are relative to today). */
    static boolean thisMonth(int daysAgo) {
        // Compares only the month, not the year, which is enough for offsets under a year. On the
        // 3rd, 5 days ago lies in the previous month, so the result is false.
        return LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth();
    }
}
