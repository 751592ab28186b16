/*
 * Declares the single hook that fills a TransferBusinessActivity's injected members.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.TransferBusinessActivity;

/**
 * Injects TransferBusinessActivity.
 */
public interface TransferBusinessComponent {
    void inject(TransferBusinessActivity activity);
}
