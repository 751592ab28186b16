/*
 * Declares a component that injects a PartnerDetailActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.PartnerDetailActivity;

public interface PartnerDetailComponent {
    void inject(PartnerDetailActivity activity);
}
