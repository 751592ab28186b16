/*
 * The entry point that ChangeProductComponentImpl implements by handing the activity its
 * presenter.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.ChangeProductActivity;

/**
 * Injects ChangeProductActivity.
 */
public interface ChangeProductComponent {
    void inject(ChangeProductActivity activity);
}
