/*
 * Declares injection into TransactionMerchantPageFragment and a builder contract; each setter
 * returns the builder, so both inputs can be chained before build.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.TransactionMerchantPageFragment;
import app.mvp.contract.TransactionView;
import com.jess.arms.di.component.AppComponent;

/**
 * 商家分页 dagerComponent
 *
 */
public interface TransactionMerchantPageComponent {

    void inject(TransactionMerchantPageFragment fragment);

    interface Builder{


        Builder appComponent(AppComponent appComponent);

        Builder module(TransactionView module);

        TransactionMerchantPageComponent build();
    }
}
