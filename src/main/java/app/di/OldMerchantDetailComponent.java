/*
 * A one-method contract for filling OldMerchantDetailActivity's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.OldMerchantDetailActivity;

/**
 * Injects OldMerchantDetailActivity.
 */
public interface OldMerchantDetailComponent {
    void inject(OldMerchantDetailActivity activity);
}
