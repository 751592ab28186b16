/*
 * Implemented by HomeFragmentComponentImpl, whose inject sets the fragment's presenter.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.HomeFragment;

/**
 * Injects HomeFragment.
 */
public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
