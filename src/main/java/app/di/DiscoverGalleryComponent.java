/*
 * Declares the injection entry point for DiscoverGalleryFragment together with a fluent Builder
 * whose setters take a DiscoverShareView and an AppComponent and return the Builder, so the calls
 * chain before build.
 */
package app.di;

import app.mvp.contract.DiscoverShareView;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverGalleryFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects DiscoverGalleryFragment; DiscoverGalleryFragmentComponent is the implementation.
 */
public interface DiscoverGalleryComponent {
    void inject(DiscoverGalleryFragment fragment);

    interface Builder {
        Builder discoverShareViewModule(DiscoverShareView resourceViewModule);

        Builder appComponent(AppComponent appComponent);

        DiscoverGalleryComponent build();
    }
}
