/*
 * Describes how MerchantUpgradeActivity gets its dependencies. The builder's setters take the
 * AppComponent and a ReminderView, and each returns the builder so the calls can be chained before
 * build.
 */
package app.di;

import app.mvp.contract.ReminderView;
import com.evmelia.partner.tool.mvp.ui.activity.MerchantUpgradeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects MerchantUpgradeActivity; MerchantUpgradeComponentImpl is the implementation.
 */
public interface MerchantUpgradeComponent {
    void inject(MerchantUpgradeActivity activity);

    interface MerchantUpgradeComponentBuilder {
        MerchantUpgradeComponentBuilder setAppComponent(AppComponent appComponent);

        MerchantUpgradeComponentBuilder setModule(ReminderView module);

        MerchantUpgradeComponent build();
    }
}
