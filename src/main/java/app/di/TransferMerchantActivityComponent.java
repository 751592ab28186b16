/*
 * Declares a single inject method taking a TransferMerchantActivity, with no builder.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TransferMerchantActivity;

public interface TransferMerchantActivityComponent {
    void inject(TransferMerchantActivity activity);
}
