/*
 * Declares a single method that injects dependencies into a MachineExchangeConfirmActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineExchangeConfirmActivity;

public interface MachineExchangeConfirmActivityComponent {

    void inject(MachineExchangeConfirmActivity machineExchangeConfirmActivity);
}
