/*
 * A one-method contract: a MachineReceiveActivity passed to inject has its dependencies filled by
 * the implementing class.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineReceiveActivity;

/**
 * Injects MachineReceiveActivity; MachineReceiveComponent is the implementation.
 */
public interface MachineReceiveInjector {
    void inject(MachineReceiveActivity machineReceiveActivity);
}
