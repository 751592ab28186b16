package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MerchantDetailActivity;

import app.mvp.contract.MerchantView;
import com.jess.arms.di.component.AppComponent;

/**
 * Declares injection for MerchantDetailActivity; its Builder requires a MerchantView and an
 * AppComponent.
 */
public interface MerchantDetailComponent {
    void inject(MerchantDetailActivity activity);

    interface Builder {
        Builder module(MerchantView view);

        Builder appComponent(AppComponent appComponent);

        MerchantDetailComponent build();
    }

}
