/*
 * Declares the single injection method for PerformanceDayDataFragment.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.PerformanceDayDataFragment;

/**
 * 日业绩数据 dagerComponent
 *
 */
public interface PerformanceDayDataComponent {
    void inject(PerformanceDayDataFragment fragment);
}
