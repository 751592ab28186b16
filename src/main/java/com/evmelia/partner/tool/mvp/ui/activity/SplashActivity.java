/*
 * Starts the presenter's work on launch and picks the screen that follows. initData makes two
 * presenter calls in order, system data caching and then the advert request. Either advert
 * callback, a list or an empty result, leads to goNext. The routed flag there makes sure a second
 * callback cannot open a second screen. The login state read at that moment picks the destination,
 * and the splash then finishes itself.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.SplashActivityComponent;
import app.mvp.contract.BannerView;
import app.util.ActivityNavigator;

/**
 * 启动页
 * Caches the static system data and loads the adverts (whose answer also stores the sverifyFlag),
 * then opens LoginActivity when no one is logged in, otherwise MainActivity, and finishes.
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements BannerView {

    /**
     * Set once the next screen is opened, so the advert answer routes only once.
     */
    private boolean routed = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The app component and this activity, as the BannerView, are supplied before inject fills
        // mPresenter, which initData uses right away.
        SplashActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Routing waits only for an advert callback; nothing here waits for cacheSysData to
        // complete.
        mPresenter.cacheSysData();
        mPresenter.loadBanners();
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // The banner list itself is never displayed; any answer just moves on.
        goNext();
    }

    @Override
    public void showBannerEmpty() {
        goNext();
    }

    @Override
    public void showBannerUpdate(UpdateInfoBean bean) {
        // The update check runs on MainActivity; the splash does not ask for it.
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only shows the text; a message alone does not route anywhere.
        showToastMessage(message);
    }

    private void goNext() {
        if (routed) {
            return;
        }
        routed = true;
        // Login state is read when the advert answer arrives, not when the splash starts.
        if (UserEntity.isLogin()) {
            ActivityNavigator.startActivity(MainActivity.class);
        } else {
            ActivityNavigator.startActivity(LoginActivity.class);
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
