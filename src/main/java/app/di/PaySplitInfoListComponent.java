/*
 * Describes how PaySplitInfoListActivity gets its dependencies. The Builder receives a
 * PaySplitView through paySplitViewmModule and the AppComponent through appComponent, and build
 * returns the component whose inject fills the activity.
 */
package app.di;

import app.mvp.contract.PaySplitView;
import com.evmelia.partner.tool.mvp.ui.activity.PaySplitInfoListActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects PaySplitInfoListActivity; PaySplitInfoListActivityComponent is the implementation.
 */
public interface PaySplitInfoListComponent {
    void inject(PaySplitInfoListActivity activity);

    interface Builder {
        Builder paySplitViewmModule(PaySplitView resourceViewModule);

        Builder appComponent(AppComponent appComponent);

        PaySplitInfoListComponent build();
    }
}
