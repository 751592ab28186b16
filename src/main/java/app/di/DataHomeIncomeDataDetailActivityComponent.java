/*
 * Declares injection into a DataHomeIncomeDataDetailActivity, with a chained Builder that accepts
 * the AppComponent and an IncomeDetailView, each setter returning the builder, before build()
 * yields the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.DataHomeIncomeDataDetailActivity;

import app.mvp.contract.IncomeDetailView;
import com.jess.arms.di.component.AppComponent;

public interface DataHomeIncomeDataDetailActivityComponent {
    void inject(DataHomeIncomeDataDetailActivity dataHomeIncomeDataDetailActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(IncomeDetailView view);
        DataHomeIncomeDataDetailActivityComponent build();
    }
}
