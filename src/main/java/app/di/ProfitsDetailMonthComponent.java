/*
 * Declares the one method that injects dependencies into a ProfitsDetailMonthActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailMonthActivity;

public interface ProfitsDetailMonthComponent {

    void inject(ProfitsDetailMonthActivity activity);
}
