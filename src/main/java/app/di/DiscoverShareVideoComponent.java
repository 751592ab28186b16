/*
 * Declares injection into DiscoverShareVideoFragment. Its nested Builder needs the AppComponent
 * and a DiscoverShareVideoView before build() returns the component.
 */
package app.di;

import app.mvp.contract.DiscoverShareVideoView;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverShareVideoFragment;

public interface DiscoverShareVideoComponent {
    void inject(DiscoverShareVideoFragment discoverShareVideoFragment);

    interface  Builder{
        Builder component(AppComponent appComponent);
        Builder module(DiscoverShareVideoView view);
        DiscoverShareVideoComponent build();
    }
}
