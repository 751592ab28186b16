/*
 * Declares the injection entry point for IdentifyIdCardActivity's dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;

public interface IdentifyIdCardComponent {
  void inject(IdentifyIdCardActivity activity);
}
