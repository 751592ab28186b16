/*
 * Declares injection into TransactionMerchantStatisticalActivity and a chained builder contract
 * that takes an AppComponent and a TmsChartView module before build.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TransactionMerchantStatisticalActivity;
import app.mvp.contract.TmsChartView;
import com.jess.arms.di.component.AppComponent;

/**
 * 交易商家统计 dagerComponent
 *
 */
public interface TransactionMerchantStatisticalComponent {

    void inject(TransactionMerchantStatisticalActivity activity);

    interface Builder{


        Builder appComponent(AppComponent appComponent);

        Builder module(TmsChartView module);

        TransactionMerchantStatisticalComponent build();
    }
}
