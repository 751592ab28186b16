/*
 * Declares injection into MachineSelectActivity and a builder that receives an AppComponent and a
 * MachineView2 module, then builds the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineSelectActivity;
import app.mvp.contract.MachineView2;
import com.jess.arms.di.component.AppComponent;

/**
 * 选择设备 dagerComponent
 *
 */
public interface MachineSelectComponent {

    void inject(MachineSelectActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(MachineView2 module);

        MachineSelectComponent build();
    }
}
