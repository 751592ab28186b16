package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;

import app.mvp.contract.AddressListView;

/**
 * The Builder takes an AddressListView as its module, plus an appComponent, before build().
 */
public interface MyAddressListComponent {
    void inject(MyAddressListActivity activity);

    interface Builder {
        Builder module(AddressListView module);
        Builder appComponent(o3.a_2 appComponent);
        MyAddressListComponent build();
    }
}
