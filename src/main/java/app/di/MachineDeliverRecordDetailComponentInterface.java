/*
 * A one-method contract: the implementing class fills a MachineDeliverRecordDetailActivity's
 * dependencies when that activity is passed to inject.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecordDetailActivity;

/**
 * Injects MachineDeliverRecordDetailActivity; MachineDeliverRecordDetailComponent is the
 * implementation.
 */
public interface MachineDeliverRecordDetailComponentInterface {
    void inject(MachineDeliverRecordDetailActivity machineDeliverRecordDetailActivity);
}
