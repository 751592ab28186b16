/*
 * Declares one injection point for filling a MineFragment's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.MineFragment;

public interface MineFragmentComponent {

    void inject(MineFragment fragment);
}
