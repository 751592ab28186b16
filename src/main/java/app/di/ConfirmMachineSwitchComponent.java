package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ConfirmMachineSwitchActivity;

import app.mvp.contract.MachineSwitchConfirmView;
import com.jess.arms.di.component.AppComponent;

public interface ConfirmMachineSwitchComponent {
    void inject(ConfirmMachineSwitchActivity activity);

    /**
     * An implementation needs a MachineSwitchConfirmView and an AppComponent before build is called.
     */
    interface Builder {
        Builder module(MachineSwitchConfirmView view);

        Builder appComponent(AppComponent appComponent);

        ConfirmMachineSwitchComponent build();
    }
}
