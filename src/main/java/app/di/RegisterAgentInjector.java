/*
 * Declares the single hook that fills the injected members of a RegisterAgentActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.RegisterAgentActivity;

/**
 * Injects RegisterAgentActivity; RegisterAgentDaggerComponent is the implementation.
 */
public interface RegisterAgentInjector {
    void inject(RegisterAgentActivity activity);
}
