/*
 * Declares the single hook that fills a SetPwdActivity's injected members.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.SetPwdActivity;

/**
 * Injects SetPwdActivity.
 */
public interface SetPwdComponent {
    void inject(SetPwdActivity activity);
}
