/*
 * Declares one operation: injecting dependencies into a RegisterActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.RegisterActivity;

public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
