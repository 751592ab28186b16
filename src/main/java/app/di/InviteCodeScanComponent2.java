/*
 * Declares injection into InviteCodeScanActivity, plus a builder that takes an AppComponent and an
 * InviteCodeScanView before build produces the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.InviteCodeScanActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.InviteCodeScanView;

public interface InviteCodeScanComponent2 {
    void inject(InviteCodeScanActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(InviteCodeScanView module);

        InviteCodeScanComponent2 build();
    }
}
