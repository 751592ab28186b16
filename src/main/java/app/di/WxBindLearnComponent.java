/*
 * Declares how a WxBindLearnActivity is injected and which values its builder needs.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.WxBindLearnActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.StatusView;

/**
 * This is the injection entry point for WxBindLearnActivity. Its builder takes an AppComponent and
 * a StatusView.
 */
public interface WxBindLearnComponent {
    void inject(WxBindLearnActivity wxBindLearnActivity);

    /**
     * The StatusView is passed through the method named dependency; each setter returns the
     * builder so that calls can be chained before build().
     */
    interface WxBindLearnComponentBuilder {
        WxBindLearnComponentBuilder appComponent(AppComponent appComponent);
        WxBindLearnComponentBuilder dependency(StatusView statusView);
        WxBindLearnComponent build();
    }
}
