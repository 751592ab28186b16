package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.MemberModel;
import app.mvp.contract.OrderListView;

import com.evmelia.partner.tool.mvp.presenter.OrderListPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.OrderListPagePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * No caching: two get() calls give two OrderListPagePresenter objects built from separate get()
 * results.
 */
public final class OrderListPagePresenterFactory implements b_2<OrderListPagePresenter> {
    private final a_2<MemberModel> modelProvider;

    private final a_2<OrderListView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * There are no checks on the sources. Null is accepted here and fails at the first get().
     */
    public OrderListPagePresenterFactory(
            a_2<MemberModel> modelProvider,
            a_2<OrderListView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static OrderListPagePresenter createPresenter(
            a_2<MemberModel> modelProvider,
            a_2<OrderListView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // The constructor only sees model and view. The four setters after it run on the finished
        // object, so the presenter must not read those fields during construction.
        final OrderListPagePresenter instance = new OrderListPagePresenter(modelProvider.get(), rootViewProvider.get());
        // The setters come from OrderListPagePresenter_MembersInjector in the presenter package
        // and write the fields directly.
        OrderListPagePresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        OrderListPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        OrderListPagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        OrderListPagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static OrderListPagePresenterFactory create(
            a_2<MemberModel> modelProvider,
            a_2<OrderListView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Same as calling the constructor.
        return new OrderListPagePresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    @Override
    public OrderListPagePresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
