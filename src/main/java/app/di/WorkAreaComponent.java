/*
 * Declares the single hook that fills a WorkAreaActivity's injected members.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WorkAreaActivity;

/**
 * Injects WorkAreaActivity.
 */
public interface WorkAreaComponent {
    void inject(WorkAreaActivity activity);
}
