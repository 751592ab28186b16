package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;

import app.mvp.contract.StrategyView;

public interface UpdateComponent {
    void inject(UpdateActivity activity);

    /**
     * An implementation needs a StrategyView and an o3.a_2 before build.
     */
    interface Builder {
        Builder module(StrategyView view);

        Builder appComponent(o3.a_2 appComponent);

        UpdateComponent build();
    }
}
