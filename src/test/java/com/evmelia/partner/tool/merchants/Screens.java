/*
 * Static helpers for the merchant and team screen tests. texts flattens the visible text of a view
 * tree into one '|'-joined string, and toast, clickRow and the tests' own waits all match against
 * it. next and nextIntent take intents off the application's queue of started activities one at a
 * time, so a call consumes the intent it finds. read skips the UI and asks the in-process server
 * directly, which lets a test check the server's state after a screen has acted.
 */
package com.evmelia.partner.tool.merchants;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.ServerRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the merchant/team tests: the products the home tab caches, texts on screen. */
final class Screens {
    private Screens() {
    }

    /** Every shown text under the view, joined by '|'. */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE stops the walk for its whole
     * subtree, and an empty TextView adds nothing. For example, a row whose TextViews show "50元"
     * and "去使用" yields "50元|去使用|", always with a trailing bar.
     */
    private static void collect(View v, StringBuilder out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The text of the latest toast (the app's ToastUtils shows a custom view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // A custom toast view is flattened like any screen, so several texts in it come back
        // joined by '|'. A plain toast falls back to its text.
        String shown = view == null ? ShadowToast.getTextOfLatestToast() : texts(view);
        // Only the single trailing bar that collect always leaves is dropped, so a view with texts
        // "a" and "b" gives "a|b".
        return shown.endsWith("|") ? shown.substring(0, shown.length() - 1) : shown;
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(RecyclerView list, String text) {
        // Rows are bound asynchronously, so this first waits until the whole list shows the text.
        // Only then does it scan the attached children and click the first one whose own texts
        // contain it.
        ServerRule.waitFor("a row with " + text, () -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** Waits for the screen the app starts next and starts it with the app's intent. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        // The one-element array carries the polled intent out of the lambda. Each poll pops the
        // next started intent, so if another screen was started first, its intent is the one
        // checked by the assert below, and the assert fails.
        ServerRule.waitFor(screen.getSimpleName(), () -> (started[0] = nextIntent()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // Builds the target activity from the app's own intent, so extras the app put in reach the
        // screen under test.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A later read of the server's state, as the partner with the token: the answer's data as JSON. */
    static String read(ServerRule server, String token, String path, String... kv) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        // Arguments are read as key/value pairs. A trailing key without a value is ignored, and a
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        partnerserver.PartnerServer.Res res = server.server.call(path, params, token);
        // Code, message and data are joined by spaces into one string, so callers check it with
        // contains rather than parsing it.
        return res.code + " " + res.rtnInfo + " " + res.data;
    }
}
