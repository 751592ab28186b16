/*
 * Static helpers through which the tests act as the user and read the outcome. Actions perform a
 * click or set text and then idle the main looper so posted work runs. Queries search the view
 * tree depth-first for a type or a visible exact text. Waits (waitToast, nextStarted, code,
 * tapUntil) re-check a condition through ServerRule.waitFor until it holds. call and code talk to
 * the ServerRule's server directly, so tests can check server state independently of the screens.
 */
package com.evmelia.partner.tool.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evmelia.partner.tool.ServerRule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import partnerserver.PartnerServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do as the user: type, tap, read toasts and the next screen. */
final class Ui {
    /**
     * Only static helpers; no instances.
     */
    private Ui() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Focus first, as a user would, then the whole text is replaced rather than appended.
        e.requestFocus();
        e.setText(text);
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper ran
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps (at most once a second: the app drops quicker repeats) until the condition holds. */
    static void tapUntil(Activity a, int id, java.util.function.BooleanSupplier condition) {
        // A one-element array so the lambda can update it; starting at 0 makes the first check tap
        // at once, and 1100 ms keeps repeats over a second apart.
        long[] last = {0};
        ServerRule.waitFor("a tap to show its result", () -> {
            if (System.currentTimeMillis() - last[0] > 1100) {
                last[0] = System.currentTimeMillis();
                tap(a, id);
            }
            // The condition is checked on every poll, not only after a tap.
            return condition.getAsBoolean();
        });
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of every toast shown so far. */
    static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(app()).getShownToasts()) {
            // A toast's view is either a TextView itself or contains one, found depth-first;
            // without one, ShadowToast's latest toast text is used instead.
            TextView tv = t.getView() instanceof TextView ? (TextView) t.getView() : find(t.getView(), TextView.class);
            out.add(tv == null ? String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) : tv.getText().toString());
        }
        return out;
    }

    static void waitToast(String text) {
        // Every toast shown so far counts, so a matching toast from earlier in the same test also
        // passes.
        ServerRule.waitFor("toast " + text, () -> toasts().contains(text));
    }

    /**
     * Pre-order depth-first search: the root is checked before its children; null if nothing below
     * matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view below root that shows exactly this text. */
    static View withText(View root, String text) {
        // Exact text and isShown are both required, so hidden views with the same text are
        // skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the app started (waits for it). */
    static Intent nextStarted(Class<?> screen) {
        Intent[] got = new Intent[1];
        ServerRule.waitFor(screen.getSimpleName(), () -> {
            Intent i;
            // Drains the started-activity queue; intents for other classes are discarded, so a
            // later nextStarted cannot find them.
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    got[0] = i;
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    /** A call to the stand-in as another client would make it (a later read). */
    static PartnerServer.Res call(ServerRule server, String path, String token, String... kv) {
        Map<String, String> p = new HashMap<>();
        // Arguments are read as key, value pairs; a trailing odd key is ignored, e.g. ("openId",
        // "o", "x") sends only openId=o.
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server.server.call(path, p, token);
    }

    static void assertOk(PartnerServer.Res res) {
        // Fails unless code is 0, with the server's rtnInfo as the message.
        assertEquals(res.rtnInfo, 0, res.code);
    }

    static String code(ServerRule server, String to) {
        // Waits until the server has issued a code for this mobile or address; a code request must
        // be made first.
        ServerRule.waitFor("the code for " + to, () -> server.server.codeFor(to) != null);
        return server.server.codeFor(to);
    }
}
