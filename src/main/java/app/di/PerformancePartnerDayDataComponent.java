/*
 * Declares the single call through which a PerformancePartnerDayDataFragment receives its injected
 * presenter.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.PerformancePartnerDayDataFragment;

/**
 * Injects PerformancePartnerDayDataFragment.
 */
public interface PerformancePartnerDayDataComponent {
    void inject(PerformancePartnerDayDataFragment fragment);
}
