/*
 * Declares the single injection entry point for a DiscoverFragment instance.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverFragment;

public interface DiscoverFragmentInjector {
  void inject(DiscoverFragment instance);
}
