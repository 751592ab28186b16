/*
 * Reads and drives the screen as a user would, for the college tests: the joined text of visible
 * views, views in popups and dialogs, toasts, taps on list rows and the screens the app starts.
 * Each helper runs the main looper through ServerRule.waitFor or ShadowLooper, so posted work and
 * server answers are in before anything is read. started takes Intents off Robolectric's
 * started-activity queue one at a time, and open builds the screen from that same Intent.
 */
package com.evmelia.partner.tool.college;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.partner.tool.ServerRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the user sees and does: the texts of the shown views, taps on list rows, the next screen. */
final class Ui {
    private Ui() {
    }

    /**
     * Depth-first over the visible tree, each TextView adds its text and a '|'; a title "A" above
     * rows "B" and "C" gives "A|B|C|", so tests check substrings of that order.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    static String texts(Activity a) {
        // Starting from the decor view also includes the title bar's texts.
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden parent drops its whole subtree, even children that are themselves visible.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown view with the id, in the screen or in a popup or dialog window over it. */
    static View shown(Activity a, int id) {
        try {
            // WindowManagerGlobal's private mViews list holds the root view of every added window,
            // hence the reflection.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied before reversing, so the framework's own list is left as it is; reversed so
            // the window on top is searched first.
            java.util.List<?> roots = new java.util.ArrayList<>((java.util.List<?>) views.get(global));
            java.util.Collections.reverse(roots);
            for (Object root : roots) {
                View v = find((View) root, id);
                if (v != null) return v;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no shown view " + a.getResources().getResourceEntryName(id));
    }

    /**
     * Depth-first, skipping hidden subtrees, and returns the first visible view with the id.
     */
    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts are custom views). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // The separators of texts are removed, so a custom toast reads as one string; any '|'
        // inside its text is removed too.
        return texts(t.getView()).replace("|", "");
    }

    /** Lets the requests in flight answer (half a second of the main looper). */
    static void settle() {
        // The condition turns true only after 500 ms of wall time, and waitFor keeps the looper
        // running until then.
        long end = System.currentTimeMillis() + 500;
        ServerRule.waitFor("the requests", () -> System.currentTimeMillis() > end);
    }

    /** Taps the list row (or the view of the row with the given id, 0 = the row). */
    static void tapRow(RecyclerView list, int position, int id) {
        // Idling first lets pending layout run, so the row has a view holder; a row not yet laid
        // out makes findViewHolderForAdapterPosition return null and this line throw.
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idling again runs the work the click posted before the test reads the result.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the next screen the app starts and checks it is of the given class. */
    static Intent started(Class<? extends Activity> screen) {
        // A one-element array, because the lambda can only capture an effectively final variable.
        Intent[] next = new Intent[1];
        ServerRule.waitFor(screen.getSimpleName(), () -> {
            // blankj's permission screen (UtilsTransActivity) is not one of the app's
            do next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent().getClassName().startsWith("com.blankj"));
            return next[0] != null;
        });
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the next screen the app starts, with the Intent the app built. */
    static <T extends Activity> T open(Class<T> screen) {
        // Setup runs the screen's create, start and resume with the Intent the app built.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }
}
