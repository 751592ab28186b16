/*
 * Declares one inject method taking a WalletTakeMoneyDetailActivity; implementers decide what gets
 * set.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WalletTakeMoneyDetailActivity;

/**
 * 提现明细页面
 */
public interface WalletTakeMoneyDetailActivityInjector {
  void inject(WalletTakeMoneyDetailActivity activity);
}
