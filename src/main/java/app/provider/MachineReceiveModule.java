/*
 * Keeps one MachineReceiveView and widens a MachineReceiveModel to MachineReceiveModel2 for
 * MachineReceiveFactory; unlike its sibling modules, the view accessor here is named getView.
 */
package app.provider;

import app.mvp.contract.MachineReceiveModel2;
import app.mvp.contract.MachineReceiveView;
import com.evmelia.partner.tool.mvp.model.MachineReceiveModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineReceiveModule {
    private MachineReceiveView delegate;

    public MachineReceiveModule(MachineReceiveView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineReceiveModel argument unchanged, typed as MachineReceiveModel2.
     */
    MachineReceiveModel2 adapt(MachineReceiveModel delegate) {
        return delegate;
    }

    /**
     * Returns the constructor's reference unchanged, null included.
     */
    MachineReceiveView getView() {
        return delegate;
    }

}
