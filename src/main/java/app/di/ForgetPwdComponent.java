/*
 * A one-method contract: the implementing class fills a ForgetPwdActivity's dependencies when
 * inject receives it.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ForgetPwdActivity;

/**
 * Injects ForgetPwdActivity; ForgetPwdComponentImpl is the implementation.
 */
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
