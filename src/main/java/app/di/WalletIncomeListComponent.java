package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;

import app.mvp.contract.IncomeListView;

/**
 * The Builder takes an IncomeListView as its module, plus an appComponent, before build().
 */
public interface WalletIncomeListComponent {
    void inject(WalletIncomeListActivity activity);

    interface Builder {
        Builder module(IncomeListView module);
        Builder appComponent(o3.a_2 appComponent);
        WalletIncomeListComponent build();
    }
}
