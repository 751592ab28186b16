/*
 * Holds one MachineDeliverRecordDetailView and widens a MachineDeliverRecordDetailModel to its
 * contract type; MachineDeliverRecordChildFactory2 reads the view and
 * MachineDeliverRecordDetailFactory calls adapt.
 */
package app.provider;

import app.mvp.contract.MachineDeliverRecordDetailContract;
import app.mvp.contract.MachineDeliverRecordDetailView;
import com.evmelia.partner.tool.mvp.model.MachineDeliverRecordDetailModel;

/**
 * Holds the view the screen passes in and binds the screen model to its interface.
 */
public class MachineDeliverRecordDetailModule {
    private MachineDeliverRecordDetailView delegate;

    public MachineDeliverRecordDetailModule(MachineDeliverRecordDetailView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the MachineDeliverRecordDetailModel argument unchanged, typed as
     * MachineDeliverRecordDetailContract.
     */
    MachineDeliverRecordDetailContract adapt(MachineDeliverRecordDetailModel delegate) {
        // Compiles only because MachineDeliverRecordDetailModel is assignable to the contract; the
        // same reference comes back, null for null.
        return delegate;
    }

    MachineDeliverRecordDetailView getDelegate() {
        return delegate;
    }

}
