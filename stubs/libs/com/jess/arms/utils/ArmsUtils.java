/* Stand-in for MVPArms (me.jessyan:arms, not served): small helpers for resources, sizes and the
 * AppComponent. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * An application that is not App throws ClassCastException here, unlike MVPArms, which checks
     * first and throws IllegalStateException.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static AppComponent component() {
        return ((App) com.blankj.utilcode.util.Utils.getApp()).getAppComponent();
    }

    public static void startActivity(Class<?> activityClass) {
        component().appManager().startActivity(activityClass);
    }

    /** Shows the text in a Snackbar on the top activity. */
    public static void snackbarText(String text) {
        Activity top = component().appManager().getTopActivity();
        if (top != null) {
            View root = top.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show();
        }
    }
}
