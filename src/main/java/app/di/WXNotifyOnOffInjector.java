/*
 * Declares the single hook that fills the injected members of a WXNotifyOnOffActivity.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WXNotifyOnOffActivity;

/**
 * Injects WXNotifyOnOffActivity; DaggerWxNotifyOnOffComponent is the implementation.
 */
public interface WXNotifyOnOffInjector {
    void inject(WXNotifyOnOffActivity activity);
}
