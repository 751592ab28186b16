/*
 * Declares the one method that injects dependencies into a ProfitsDetailDayActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ProfitsDetailDayActivity;

public interface ProfitsDetailDayComponent {

    void inject(ProfitsDetailDayActivity activity);
}
