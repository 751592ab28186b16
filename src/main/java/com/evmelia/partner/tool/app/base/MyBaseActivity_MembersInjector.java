/*
 * Writes the given presenter straight into MyBaseActivity's protected mPresenter field, which this
 * class can reach because both share a package.
 */
package com.evmelia.partner.tool.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a MyBaseActivity, as the screens' components do.
 */
public final class MyBaseActivity_MembersInjector {
    private MyBaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(MyBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
