/*
 * A one-method contract for filling MyBankActivity's dependencies; MyBankComponentImpl implements
 * it.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyBankActivity;

/**
 * Injects MyBankActivity.
 */
public interface MyBankComponent {
    void inject(MyBankActivity activity);
}
