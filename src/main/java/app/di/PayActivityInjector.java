/*
 * Declares injection for a PayActivity, plus a builder that takes a PayView and an AppComponent
 * before build.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;

import app.mvp.contract.PayView;
import com.jess.arms.di.component.AppComponent;

public interface PayActivityInjector {
  void inject(PayActivity instance);

  interface Builder {
    Builder payViewModule(PayView view);

    Builder appComponent(AppComponent appComponent);

    PayActivityInjector build();
  }
}
