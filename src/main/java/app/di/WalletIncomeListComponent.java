/*
 * Declares injection of a WalletIncomeListActivity and a chaining Builder that accepts an
 * IncomeListView module and an AppComponent, then returns the component from build().
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;

import app.mvp.contract.IncomeListView;
import com.jess.arms.di.component.AppComponent;

public interface WalletIncomeListComponent {
    void inject(WalletIncomeListActivity activity);

    interface Builder {
        Builder module(IncomeListView module);
        Builder appComponent(AppComponent appComponent);
        WalletIncomeListComponent build();
    }
}
