/*
 * Declares one method that injects dependencies into a TakeMoneyEnterCodeActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyEnterCodeActivity;

public interface TakeMoneyEnterCodeActivityComponent {
    void inject(TakeMoneyEnterCodeActivity takeMoneyEnterCodeActivity);
}
