/*
 * Declares the single injection method for PerformanceMonthDataFragment, with no builder.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceMonthDataFragment;

/**
 * 月业绩数据 dagerComponent
 *
 */
public interface PerformanceMonthDataComponent {
    void inject(PerformanceMonthDataFragment fragment);
}
