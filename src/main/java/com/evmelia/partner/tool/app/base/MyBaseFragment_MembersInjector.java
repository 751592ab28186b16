/*
 * Writes the given presenter straight into MyBaseFragment's protected mPresenter field, which this
 * class can reach because both share a package.
 */
package com.evmelia.partner.tool.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a MyBaseFragment, as the fragments' components do.
 */
public final class MyBaseFragment_MembersInjector {
    private MyBaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(MyBaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
