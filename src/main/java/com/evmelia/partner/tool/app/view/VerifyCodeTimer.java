/*
 * Countdown for a send-code button, kept in one shared instance. createBuilder, setView,
 * setSeconds and setText2 configure it, and attach stores the builder in the timer, which must
 * happen before start. start runs a once-per-second RxJava interval on the main thread. Each tick
 * disables the view and shows the seconds left. On completion the view is re-enabled with the
 * given text or "重新发送" and the callback's finish runs. Errors, or start without an attached
 * builder, go through abortCountdown. That clears the builder and calls both finish and onError.
 */
package com.evmelia.partner.tool.app.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@SuppressLint("SetTextI18n")
public class VerifyCodeTimer {
    /**
     * Held in a volatile field for the double-checked locking in getInstance.
     */
    private static volatile VerifyCodeTimer instance;

    private CountdownBuilder builder;
    private CountdownCallback callback;
    private Disposable timerDisposable;
    private boolean counting;

    public interface CountdownCallback {
        void onTick();

        void finish();

        void onError();
    }

    private void resetSendButton() {
        // Once reset or abort has cleared the builder, there is no view left to restore.
        if (builder == null || builder.view == null) return;
        // Button is a TextView, so this branch must come first. Both branches set the same text.
        if (builder.view instanceof Button) {
            builder.view.setEnabled(true);
            if (TextUtils.isEmpty(builder.text)) ((Button) builder.view).setText("重新发送");
            else ((Button) builder.view).setText(builder.text);
        } else if (builder.view instanceof TextView) {
            builder.view.setEnabled(true);
            if (TextUtils.isEmpty(builder.text)) ((TextView) builder.view).setText("重新发送");
            else ((TextView) builder.view).setText(builder.text);
        }
        if (null != callback) {
            callback.finish();
        }
    }

    private void onTick(Long l) throws Exception {
        if (builder == null || builder.view == null) return;
        if (null != callback) callback.onTick();
        builder.view.setEnabled(false);
        // For 60 seconds, l runs 0 to 59, so the label goes from "59s" down to "0s".
        if (builder.view instanceof TextView) {
            ((TextView) builder.view).setText((builder.seconds - l - 1) + "s");
        }
    }

    private void onTimerError(Throwable e) throws Exception {
        abortCountdown();
    }

    /**
     * resetSendButton runs first, so the callback receives finish and then onError.
     */
    private void abortCountdown() {
        resetSendButton();

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (null != builder && null != builder.view) {
            builder.view.setEnabled(true);
        }
        builder = null;
        counting = false;
        if (null != this.callback) {
            this.callback.onError();
        }
    }


    public static VerifyCodeTimer getInstance() {
        if (instance == null) {
            synchronized (VerifyCodeTimer.class) {
                if (instance == null) {
                    instance = new VerifyCodeTimer();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls return this new timer.
     */
    public static VerifyCodeTimer newInstance() {
        instance = new VerifyCodeTimer();
        return instance;
    }

    private VerifyCodeTimer() {
    }

    /**
     * Unlike abortCountdown, this leaves the text unchanged, fires no callbacks and drops the
     * callback.
     */
    public void reset() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (null != builder && null != builder.view) {
            builder.view.setEnabled(true);
        }
        builder = null;
        counting = false;
        callback = null;
    }

    public void start() {
        if (builder != null) {
            // Disposing any running interval keeps a restart from driving the view with two
            // timers.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            counting = true;
            // Emits 0 to seconds−1, the first one immediately and then one per second. observeOn
            // moves every handler onto the main thread, which the view updates require.
            timerDisposable = Flowable.intervalRange((long) 0, builder.seconds, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onTick)
                    .doOnComplete(this::resetSendButton)
                    .doOnError(this::onTimerError).subscribe();
        } else {
            abortCountdown();
        }
    }

    public void setCallback(CountdownCallback callback) {
        this.callback = callback;
    }


    public CountdownBuilder createBuilder() {
        return new CountdownBuilder();
    }

    public class CountdownBuilder {
        private View view;
        private int seconds;
        private String text;

        /**
         * The inner class is bound to the timer that created it. attach makes this builder that
         * timer's current one, replacing any earlier builder.
         */
        public VerifyCodeTimer attach() throws NullPointerException {
            builder = this;
            return VerifyCodeTimer.this;
        }

        public CountdownBuilder setText2(String text) {
            this.text = text;
            return this;
        }

        public CountdownBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public CountdownBuilder setSeconds(int seconds) {
            this.seconds = seconds;
            return this;
        }
    }
}
