/*
 * Declares injection for a TransactionAmountPageFragment and a nested builder that collects a
 * TransactionAmountView and an AppComponent; its build then returns the injector.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.TransactionAmountPageFragment;

import app.mvp.contract.TransactionAmountView;
import com.jess.arms.di.component.AppComponent;

public interface TransactionAmountPageFragmentInjector {
  void inject(TransactionAmountPageFragment instance);

  interface Builder {
    Builder transactionAmountFragmentModule(TransactionAmountView view);

    Builder appComponent(AppComponent appComponent);

    TransactionAmountPageFragmentInjector build();
  }
}
