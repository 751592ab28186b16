/*
 * Declares one injection method for PerformancePartnerMonthDataFragment, with no builder.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.PerformancePartnerMonthDataFragment;

public interface PerformancePartnerMonthDataComponent {
    void inject(PerformancePartnerMonthDataFragment fragment);
}
