/*
 * Starts and finishes activities through ActivityUtils. Every public start, open, launch and
 * navigate name forwards to one of three startActivity overloads: class only, class plus an
 * optional Bundle, or class plus an Intent the caller built. Behaviour changes belong in those
 * three overloads, because a change made there reaches every alias.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 页面跳转：对 ActivityUtils 的简单封装，从栈顶 Activity（没有时用 Application）启动。
 */
public class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }

    /**
     * 携带参数启动
     */
    public static void startActivity(Class<? extends Activity> clz, Bundle extras) {
        // A null Bundle falls back to the plain start, so callers can pass extras without checking
        // them first.
        if (extras == null) {
            ActivityUtils.startActivity(clz);
        } else {
            ActivityUtils.startActivity(extras, clz);
        }
    }

    /**
     * 用调用方准备好的 Intent（extras、flags）启动 clz
     */
    public static void startActivity(Class<? extends Activity> clz, Intent intent) {
        // setClass replaces any component already on the intent and uses the Application as the
        // package context; the extras, flags and action the caller set are kept. The intent must
        // be non-null.
        intent.setClass(Utils.getApp(), clz);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as startActivity(clz); start, open, openActivity, launch, launchActivity, navigate and
     * navigateTo all make this one call.
     */
    public static void start(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void start(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void open(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void open(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void openActivity(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void launch(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void launchActivity(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void navigate(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    public static void navigateTo(Class<? extends Activity> clz) {
        startActivity(clz);
    }

    /**
     * The WithBundle and WithExtras names below all call startActivity(clz, extras), so a null
     * Bundle is allowed here too.
     */
    public static void navigateWithBundle(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void startActivityWithBundle(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void startWithBundle(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void openWithBundle(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void openActivityWithBundle(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void startActivityWithExtras(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    public static void startWithExtras(Class<? extends Activity> clz, Bundle extras) {
        startActivity(clz, extras);
    }

    /**
     * The WithIntent names call startActivity(clz, intent), so the intent's target class is
     * overwritten with clz.
     */
    public static void navigateWithIntent(Class<? extends Activity> clz, Intent intent) {
        startActivity(clz, intent);
    }

    public static void startWithIntent(Class<? extends Activity> clz, Intent intent) {
        startActivity(clz, intent);
    }

    public static void startActivityWithIntent(Class<? extends Activity> clz, Intent intent) {
        startActivity(clz, intent);
    }

    /**
     * 关闭栈中该类的所有 Activity
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }
}
