/*
 * Test helpers that read the screen and the in-process server. texts gathers visible text in tree
 * order and joined flattens it for contains checks. toast, row and tapRow build on these, while
 * toastShows and started poll through ServerRule.waitFor until the app's asynchronous work shows
 * up. nextStarted and started take intents from Robolectric's queue of started activities, so each
 * intent is seen once.
 */
package com.evmelia.partner.tool.machines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmelia.partner.tool.app.base.UserEntity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the machine tests: the product list the home tab caches, texts on screen. */
final class Screens {
    private Screens() {
    }

    /** Every text shown under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so no text under a GONE or INVISIBLE
        // parent is collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String joined(View v) {
        // Joins with "|", so texts ["a", "b"] give "a|b" and a check can still match across two
        // views.
        return String.join("|", texts(v));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's ToastUtils shows a custom view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // A custom-view toast keeps its text in child views, so those texts are joined; a plain
        // toast falls back to its own text.
        return view == null ? ShadowToast.getTextOfLatestToast() : joined(view);
    }

    /** Calls the stand-in in process as the logged-in partner (for reads of what it stored). */
    static String call(partnerserver.PartnerServer server, String path, String... kv) {
        java.util.Map<String, String> p = new java.util.LinkedHashMap<>();
        // Arguments are key/value pairs in order; an odd last key is dropped, e.g. ("a", "1", "b")
        // sends only a=1, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // Sends the logged-in user's token; the four fields of the answer come back separated by
        // spaces.
        partnerserver.PartnerServer.Res res = server.call(path, p, UserEntity.getToken());
        return res.code + " " + res.rtnInfo + " " + res.data + " " + res.expandData;
    }

    /** Waits until the latest toast shows the text (the app posts its toasts to the main looper). */
    static void toastShows(String text) {
        // toast() is read again on every poll, so a toast that appears later still ends the wait.
        com.evmelia.partner.tool.ServerRule.waitFor("the toast " + text, () -> toast() != null && toast().contains(text));
    }

    /** The next activity the app started, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app starts that is of the class (waits; other screens are skipped). */
    static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        com.evmelia.partner.tool.ServerRule.waitFor(screen.getSimpleName(), () -> {
            // Takes intents until one is of the class; the ones before it are consumed and lost,
            // and once a match is found the update yields null, so no further intent is taken.
            for (Intent i = nextStarted(); i != null && found[0] == null; i = found[0] == null ? nextStarted() : null) {
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row of the list that shows the text (the list's direct child), or null. */
    static View row(View list, String text) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            // Only direct children are checked, and the first whose joined texts contain the text
            // wins.
            if (joined(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
        }
        return null;
    }

    /** Taps the row that shows the text, or the view with the id inside it (id 0: the row). */
    static void tapRow(View list, String text, int id) {
        View row = row(list, text);
        if (row == null) throw new AssertionError("no row with " + text + " in " + joined(list));
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Runs the work the click posted to the main looper before the caller checks the result.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
