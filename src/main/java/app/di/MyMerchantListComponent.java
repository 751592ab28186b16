/*
 * Declares MyMerchantListActivity injection and a builder contract taking a MerchantListView, an
 * AppComponent, then build().
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.MerchantListView;
import com.evmelia.partner.tool.mvp.ui.activity.MyMerchantListActivity;

public interface MyMerchantListComponent {
    void inject(MyMerchantListActivity activity);

    /**
     * Setters return the builder so calls chain before build().
     */
    interface Builder {
        MyMerchantListComponent.Builder setModule(MerchantListView module);

        MyMerchantListComponent.Builder setAppComponent(AppComponent appComponent);

        MyMerchantListComponent build();
    }
}
