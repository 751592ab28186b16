package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.BankNameListActivity;

import app.mvp.contract.BankListView;

public interface BankNameListActivityComponent {

    /**
     * Injects the given BankNameListActivity's members from this component's bindings.
     */
    void inject(BankNameListActivity bankNameListActivity);

    /**
     * The setters return the builder for chaining, and build() finishes the component.
     */
    interface Builder {

        Builder appComponent(o3.a_2 appComponent);

        Builder module(BankListView view);

        BankNameListActivityComponent build();

    }
}
