/*
 * Declares the single injection entry point for a MachineScanCodeActivity instance.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineScanCodeActivity;

public interface MachineScanCodeActivityInjector {
  void inject(MachineScanCodeActivity instance);
}
