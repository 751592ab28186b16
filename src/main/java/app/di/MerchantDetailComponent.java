package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MerchantDetailActivity;

import app.mvp.contract.MerchantView;

/**
 * Declares injection for MerchantDetailActivity; its Builder requires a MerchantView and an
 * o3.a_2.
 */
public interface MerchantDetailComponent {
    void inject(MerchantDetailActivity activity);

    interface Builder {
        Builder module(MerchantView view);

        Builder appComponent(o3.a_2 appComponent);

        MerchantDetailComponent build();
    }

}
