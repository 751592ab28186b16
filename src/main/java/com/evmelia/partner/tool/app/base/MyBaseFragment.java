/*
 * Base fragment for the app's MVP pages, following the base activity across the fragment
 * lifecycle. The presenter is injected and the EventBus registered in onCreate, the view is made
 * and bound in onCreateView, and initData runs in onViewCreated after binding. Every lifecycle
 * step is pushed to the lifecycle subject. Teardown is split: view-bound things (the binding and
 * the loading dialog) go in onDestroyView, while the EventBus registration and the presenter go in
 * onDestroy.
 */
package com.evmelia.partner.tool.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evmelia.partner.tool.app.view.LoadingDialog;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import event.BusEvent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Base of every tab and page: builds the fragment's presenter through setupFragmentComponent, makes
 * its view in initView and binds it, then calls initData once the host activity is ready.
 */
public abstract class MyBaseFragment<P extends IPresenter> extends Fragment implements FragmentLifecycleable {
    /**
     * A BehaviorSubject replays the latest event, so bindings made late still see the current
     * state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Inject
    @Nullable
    protected P mPresenter;

    protected ImageLoader mImageLoader;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // requireContext works here because onAttach has already run, and the AppComponent comes
        // from that attached context.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext());
        mImageLoader = appComponent.imageLoader();
        setupFragmentComponent(appComponent);
        // Registration is in onCreate and unregistration in onDestroy, so the fragment stays
        // subscribed while its view is torn down and rebuilt.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view, for a fragment with no UI, skips binding and leaves unbinder null.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // initData runs each time the view is created, including when a fragment on the back stack
        // rebuilds its view, so it runs again for every new view.
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Pause, stop, destroy-view, destroy and detach are emitted before super so that bound
        // streams end while the fragment is still intact.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // A request that outlives the view must not dismiss a dialog whose window is gone.
        hideLoadingDialog();
        // Nulling the dialog makes the next showLoadingDialog build a fresh one.
        loadingDialog = null;
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        // The presenter outlives view rebuilds and is destroyed only together with the fragment.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public void showToastMessage(String message) {
        ToastUtils.show(message);
    }

    /** Shows the loading dialog while a request runs. */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // requireContext throws when the fragment is detached, so call this only while it is
            // attached.
            loadingDialog = new LoadingDialog.Builder(requireContext()).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built, so onDestroyView can call it
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Fragments that want BusEvents return true. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(BusEvent event) {
    }

    @Subscriber
    private void onBusEvent(BusEvent event) {
        // Every fragment registers with the EventBus, so this gate decides whether the subclass's
        // receiveEvent sees the event.
        if (isRegisterEventBus()) {
            receiveEvent(event);
        }
    }
}
