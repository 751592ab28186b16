/*
 * Declares how a WXLoginBindMobileActivity is injected and the builder that takes an AppComponent
 * and a RefreshView as its module.
 */
package app.di;

import app.mvp.contract.RefreshView;
import com.evmelia.partner.tool.mvp.ui.activity.WXLoginBindMobileActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects WXLoginBindMobileActivity; WxLoginBindMobileComponentImpl is the implementation.
 */
public interface WXLoginBindMobileComponent {
    void inject(WXLoginBindMobileActivity activity);

    /**
     * Each setter returns the Builder so that calls can be chained before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RefreshView module);

        WXLoginBindMobileComponent build();
    }
}
