/*
 * Declares the single hook that fills a WalletListActivity's injected members.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WalletListActivity;

/**
 * Injects WalletListActivity.
 */
public interface WalletListComponent {
    void inject(WalletListActivity activity);
}
