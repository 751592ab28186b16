/*
 * Declares injection of a MyAddressListActivity and a Builder whose chained setters take an
 * AddressListView module and an AppComponent, then build the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;

import app.mvp.contract.AddressListView;
import com.jess.arms.di.component.AppComponent;

public interface MyAddressListComponent {
    void inject(MyAddressListActivity activity);

    interface Builder {
        Builder module(AddressListView module);
        Builder appComponent(AppComponent appComponent);
        MyAddressListComponent build();
    }
}
