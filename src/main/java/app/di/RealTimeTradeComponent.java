/*
 * Declares how a RealTimeTradeActivity is injected and the builder that must receive an
 * AppComponent and a RealTimeTradeView.
 */
package app.di;

import app.mvp.contract.RealTimeTradeView;
import com.evmelia.partner.tool.mvp.ui.activity.RealTimeTradeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects RealTimeTradeActivity; RealTimeTradeComponentImpl is the implementation.
 */
public interface RealTimeTradeComponent {
    void inject(RealTimeTradeActivity activity);

    /**
     * Each setter returns the builder so that calls can be chained, and build() then yields the
     * component.
     */
    interface RealTimeTradeComponentBuilder {
        RealTimeTradeComponentBuilder setAppComponent(AppComponent appComponent);

        RealTimeTradeComponentBuilder setModule(RealTimeTradeView module);

        RealTimeTradeComponent build();
    }
}
