/*
 * Reads and taps views as a user sees them. Only VISIBLE views count, and a hidden parent hides
 * its whole subtree. Searches go depth-first in child order, so the first match in layout order
 * wins.
 */
package com.evmelia.partner.tool.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the user sees: the texts of the shown TextViews under a view, in layout order. */
final class Ui {
    private Ui() {
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /**
     * Joins all shown texts with "|". A lone TextView gives its own text, and a hidden or blank
     * one gives "", which callers treat as not loaded yet.
     */
    static String text(View v) {
        return String.join("|", texts(v));
    }

    /** The shown view with this text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text as a user does: the nearest view that takes clicks gets it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + text(root));
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The item of a list (its direct child) that shows the text. */
    static View row(View list, String text) {
        View v = find(list, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + text(list));
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
