/*
 * Declares a component that injects a TakeMoneyResultActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyResultActivity;

public interface TakeMoneyResultComponent {
    void inject(TakeMoneyResultActivity activity);
}
