/*
 * Declares one injection point for a WalletBonusDetailActivity's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WalletBonusDetailActivity;

public interface WalletBonusDetailComponent {

    void inject(WalletBonusDetailActivity homeActivity);
}
