/*
 * Base activity for the app's MVP screens. onCreate runs a fixed sequence: emit CREATE, fetch the
 * shared AppComponent, let the subclass inject its presenter, inflate and bind the layout,
 * register with the EventBus, then call initData. Each later lifecycle step is pushed to the same
 * subject for RxLifecycle bindings, and onDestroy undoes the registration, the binding and the
 * presenter in turn. Subclasses also get a toast helper, a lazily built loading dialog and a
 * full-screen toggle.
 */
package com.evmelia.partner.tool.app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evmelia.partner.tool.app.view.LoadingDialog;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import event.BusEvent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Base of every screen: builds the screen's presenter through setupActivityComponent, sets the
 * layout from initView and binds its views, then calls initData. Each screen is registered with the
 * EventBus while it lives; BusEvents reach receiveEvent when isRegisterEventBus says so.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a request bound late still
     * learns the current lifecycle state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Inject
    @Nullable
    protected P mPresenter;

    protected ImageLoader mImageLoader;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = appComponent.imageLoader();
        setupActivityComponent(appComponent);
        // setupActivityComponent runs before initView and initData so that mPresenter is already
        // injected when they use it.
        int layoutResID = initView(savedInstanceState);
        // A layout id of 0 skips setContentView and binding and leaves unbinder null, which
        // onDestroy checks for.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            unbinder = ButterKnife.bind(this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before super so that bound streams end while the
        // activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        // The check skips both a screen that was never bound (null) and ButterKnife's empty
        // placeholder.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Nulling the field drops this screen's reference to the destroyed presenter.
        mPresenter = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public void showToastMessage(String message) {
        ToastUtils.show(message);
    }

    /** Full screen: the content is laid out under a transparent status bar. */
    public void setFullScreen(boolean fullScreen) {
        View decor = getWindow().getDecorView();
        if (fullScreen) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // The layout flags are OR'd into the existing ones and later removed with AND NOT, so
            // other system UI flags set elsewhere are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        }
    }

    /** Shows the loading dialog while a request runs. */
    public void showLoadingDialog() {
        // The dialog is built once per screen and reused, and the isShowing check keeps
        // overlapping requests from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Screens that want BusEvents return true. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(BusEvent event) {
    }

    @Subscriber
    private void onBusEvent(BusEvent event) {
        // Every screen registers with the EventBus, so this gate decides whether the subclass's
        // receiveEvent sees the event.
        if (isRegisterEventBus()) {
            receiveEvent(event);
        }
    }
}
