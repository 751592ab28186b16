/*
 * Declares a single inject method for LoginActivity, with no builder.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;

public interface LoginActivityComponent2 {
    void inject(LoginActivity activity);
}
