/*
 * Declares one inject method taking an IdentifyBankActivity; implementers decide what gets set.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.IdentifyBankActivity;

public interface IdentifyBankActivityInjector {
  void inject(IdentifyBankActivity activity);
}
