package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.UnregisterActivity;

import app.mvp.contract.TimeSelectView;
import com.jess.arms.di.component.AppComponent;

public interface UnregisterComponent {
    void inject(UnregisterActivity activity);

    /**
     * An implementation needs a TimeSelectView and an AppComponent before build.
     */
    interface Builder {
        Builder module(TimeSelectView view);

        Builder appComponent(AppComponent appComponent);

        UnregisterComponent build();
    }
}
