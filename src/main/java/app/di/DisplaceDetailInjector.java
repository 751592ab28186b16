/*
 * Callers pass a DisplaceDetailActivity to inject, and the implementing class fills in its
 * dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.DisplaceDetailActivity;

/**
 * Injects DisplaceDetailActivity; DisplaceDetailComponent is the implementation.
 */
public interface DisplaceDetailInjector {
    void inject(DisplaceDetailActivity activity);
}
