/*
 * Declares the single injection entry point for a ChangePhoneActivity instance.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ChangePhoneActivity;

public interface ChangePhoneActivityInjector {
  void inject(ChangePhoneActivity instance);
}
