/*
 * A one-method contract: a DiscoverShareActivity passed to inject has its dependencies filled by
 * the implementing class.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;

/**
 * Injects DiscoverShareActivity.
 */
public interface DiscoverShareComponent {
    void inject(DiscoverShareActivity activity);
}
