/*
 * Declares the one method that injects dependencies into an ExchangeRecordActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordActivity;

public interface ExchangeRecordComponent {
    void inject(ExchangeRecordActivity activity);

}
