/*
 * Declares one injection method for TransferBusinessResultActivity, with no builder.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessResultActivity;

public interface TransferBusinessResultComponent {
    void inject(TransferBusinessResultActivity transferBusinessResult);
}
