/*
 * A one-method contract: the implementing class fills an ExchangeRecordDetailActivity's
 * dependencies when inject receives it.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ExchangeRecordDetailActivity;

/**
 * Injects ExchangeRecordDetailActivity.
 */
public interface ExchangeRecordDetailComponent {
    void inject(ExchangeRecordDetailActivity activity);
}
