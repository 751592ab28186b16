package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.PayActivity;

import app.mvp.contract.PayView;

/**
 * Injects a PayActivity. The nested Builder below is what produces one.
 */
public interface PayActivityInjector {
  void inject(PayActivity instance);

  interface Builder {
    Builder setModule(PayView view);

    Builder setAppComponent(o3.a_2 appComponent);

    PayActivityInjector build();
  }
}
