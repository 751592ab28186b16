/*
 * Declares one method that injects dependencies into a MachineExchangeActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeActivity;

public interface MachineExchangeActivityComponent {
    void inject(MachineExchangeActivity machineExchangeActivity);
}
