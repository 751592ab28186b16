/*
 * Declares the injection contract for DataSaveMoneyListActivity, with a Builder that takes an
 * AppComponent and a SaveMoneyView before build() returns the component.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.SaveMoneyView;

import com.evmelia.partner.tool.mvp.ui.activity.DataSaveMoneyListActivity;

public interface DataSaveMoneyListComponent {
    void inject(DataSaveMoneyListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SaveMoneyView view);

        DataSaveMoneyListComponent build();
    }
}
