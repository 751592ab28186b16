/*
 * The only injection entry point for AboutActivity; no builder contract is declared.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.AboutActivity;

/**
 * Injects AboutActivity; DaggerAboutComponent is the implementation.
 */
public interface AboutComponent {
    void inject(AboutActivity activity);
}
