/*
 * Declares injection into SplashActivity and a builder contract that takes a BannerView and an
 * AppComponent before build() returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.SplashActivity;

import app.mvp.contract.BannerView;
import com.jess.arms.di.component.AppComponent;

public interface SplashActivityComponent2 {
    void inject(SplashActivity activity);

    interface SplashActivityComponentBuilder {
        SplashActivityComponentBuilder setModule(BannerView splashActivity);

        SplashActivityComponentBuilder setAppComponent(AppComponent appComponent);

        SplashActivityComponent2 build();
    }
}
