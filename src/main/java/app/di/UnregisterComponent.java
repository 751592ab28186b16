package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.UnregisterActivity;

import app.mvp.contract.TimeSelectView;

public interface UnregisterComponent {
    void inject(UnregisterActivity activity);

    /**
     * An implementation needs a TimeSelectView and an o3.a_2 before build.
     */
    interface Builder {
        Builder module(TimeSelectView view);

        Builder appComponent(o3.a_2 appComponent);

        UnregisterComponent build();
    }
}
