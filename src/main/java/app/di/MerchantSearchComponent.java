/*
 * Describes how MerchantSearchActivity gets its dependencies. The Builder takes the AppComponent
 * and a ShareView passed as module, and build returns the component whose inject fills the
 * activity.
 */
package app.di;

import app.mvp.contract.ShareView;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantSearchActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects MerchantSearchActivity; DaggerMerchantSearchComponent is the implementation.
 */
public interface MerchantSearchComponent {
    void inject(MerchantSearchActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ShareView module);

        MerchantSearchComponent build();
    }
}
