/*
 * Declares injection into MachineSwitchRecordDetailActivity. The nested Builder takes an
 * AppComponent and a MachineSwitchDetailView, and build() then produces the component.
 */
package app.di;

import app.mvp.contract.MachineSwitchDetailView;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSwitchRecordDetailActivity;

public interface MachineSwitchRecordDetailComponent {
    void inject(MachineSwitchRecordDetailActivity machineSwitchRecordDetailActivity);

    interface Builder{
        Builder component(AppComponent appComponent);
        Builder module(MachineSwitchDetailView view);

        MachineSwitchRecordDetailComponent build();
    }

}
