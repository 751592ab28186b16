/*
 * Declares injection into DiscoverRankActivity and a chained builder contract that takes an
 * AppComponent and a DiscoverRankHomeView module before build.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankActivity;
import app.mvp.contract.DiscoverRankHomeView;
import com.jess.arms.di.component.AppComponent;

/**
 * 排行 dagerComponent
 */
public interface DiscoverRankComponent {

    void inject(DiscoverRankActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(DiscoverRankHomeView module);

        DiscoverRankComponent build();
    }
}
