/*
 * Declares the single hook that fills the injected members of a StrategyDetailActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.StrategyDetailActivity;

/**
 * Injects StrategyDetailActivity; DaggerStrategyDetailComponent is the implementation.
 */
public interface StrategyDetailComponent {
    void inject(StrategyDetailActivity activity);
}
