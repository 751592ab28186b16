/*
 * A one-method contract: passing an ExchangeRecordPageFragment to inject lets the implementing
 * class fill in its dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.ExchangeRecordPageFragment;

/**
 * Injects ExchangeRecordPageFragment; DaggerExchangeRecordPageComponent is the implementation.
 */
public interface ExchangeRecordPageComponent {
    void inject(ExchangeRecordPageFragment fragment);
}
