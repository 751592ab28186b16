/*
 * Declares one method that injects dependencies into a TakeMoneyActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;

public interface TakeMoneyActivityComponent {
    void inject(TakeMoneyActivity takeMoneyActivity);
}
