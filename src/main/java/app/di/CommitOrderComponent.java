/*
 * Pairs the injection method for CommitOrderActivity with a builder contract. Before build, the
 * builder takes a CommitOrderView through the method named module, plus the app component.
 */
package app.di;

import app.mvp.contract.CommitOrderView;
import com.evmelia.partner.tool.mvp.ui.activity.CommitOrderActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects CommitOrderActivity; DaggerCommitOrderComponent is the implementation.
 */
public interface CommitOrderComponent {
    void inject(CommitOrderActivity activity);

    interface Builder {
        Builder module(CommitOrderView module);

        Builder appComponent(AppComponent appComponent);

        CommitOrderComponent build();
    }
}
