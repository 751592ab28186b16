/*
 * Declares a contract to inject a GoodListActivity, with a chaining Builder that takes a
 * GoodListView module and an AppComponent before build().
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.GoodListActivity;

import app.mvp.contract.GoodListView;
import com.jess.arms.di.component.AppComponent;

public interface GoodListComponent {
    void inject(GoodListActivity activity);

    interface Builder {
        Builder module(GoodListView module);
        Builder appComponent(AppComponent appComponent);
        GoodListComponent build();
    }
}
