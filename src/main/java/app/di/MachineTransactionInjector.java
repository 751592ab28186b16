/*
 * A one-method contract through which MachineTransactionActivity instances receive their
 * dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineTransactionActivity;

/**
 * Injects MachineTransactionActivity; MachineTransactionComponent is the implementation.
 */
public interface MachineTransactionInjector {
    void inject(MachineTransactionActivity activity);
}
