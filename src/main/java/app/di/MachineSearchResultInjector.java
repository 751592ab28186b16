/*
 * A one-method contract: passing a MachineSearchResultActivity to inject lets the implementing
 * class fill in its dependencies.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MachineSearchResultActivity;

/**
 * Injects MachineSearchResultActivity; MachineSearchResultComponent is the implementation.
 */
public interface MachineSearchResultInjector {
    void inject(MachineSearchResultActivity activity);
}
