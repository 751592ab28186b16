package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.UpdateActivity;

import app.mvp.contract.StrategyView;
import com.jess.arms.di.component.AppComponent;

public interface UpdateComponent {
    void inject(UpdateActivity activity);

    /**
     * An implementation needs a StrategyView and an AppComponent before build.
     */
    interface Builder {
        Builder module(StrategyView view);

        Builder appComponent(AppComponent appComponent);

        UpdateComponent build();
    }
}
