/*
 * Implemented by MachineSwitchRecordComponentImpl, whose inject sets the activity's presenter.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineSwitchRecordActivity;

/**
 * Injects MachineSwitchRecordActivity.
 */
public interface MachineSwitchRecordComponent {
    void inject(MachineSwitchRecordActivity activity);
}
