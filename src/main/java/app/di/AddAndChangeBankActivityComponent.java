/*
 * Declares one method that injects dependencies into an AddAndChangeBankActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.AddAndChangeBankActivity;

public interface AddAndChangeBankActivityComponent {

    void inject(AddAndChangeBankActivity addAndChangeBankActivity);
}
