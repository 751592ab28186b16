/*
 * A one-method contract: passing a MachineDeliverRecycleRecordActivity to inject lets the
 * implementing class fill its dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineDeliverRecycleRecordActivity;

/**
 * Injects MachineDeliverRecycleRecordActivity.
 */
public interface MachineDeliverRecycleRecordComponent {
    void inject(MachineDeliverRecycleRecordActivity activity);
}
