/*
 * Declares injection into a BankNameListActivity and a chained Builder that takes the AppComponent
 * and a BankListView before build() returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;

import app.mvp.contract.BankListView;
import com.jess.arms.di.component.AppComponent;

public interface BankNameListActivityComponent {

    void inject(BankNameListActivity bankNameListActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(BankListView view);

        BankNameListActivityComponent build();

    }
}
