/* Stand-in for MVPArms (me.jessyan:arms, not served): the view side of a screen. */
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Does nothing in this stub, unlike MVPArms, which starts the activity.
     */
    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
