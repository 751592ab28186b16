package app.presenter.factory;

import a8.b_2;

import android.app.Application;

import b8.a_2;

import app.mvp.contract.AgentModel;
import app.mvp.contract.MerchantListView;

import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import r3.c_2;

import u3.d_2;

/**
 * Returns a new MyMerchantListPresenter per get(), with dependencies fetched from the sources on
 * that call.
 */
public final class MyMerchantListPresenterFactory implements b_2<MyMerchantListPresenter> {
    private final a_2<AgentModel> modelProvider;

    private final a_2<MerchantListView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<d_2> imageLoaderProvider;

    /**
     * The sources are stored unchecked. A null source surfaces as a NullPointerException when
     * get() calls it.
     */
    public MyMerchantListPresenterFactory(
            a_2<AgentModel> modelProvider,
            a_2<MerchantListView> rootViewProvider,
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

    public static MyMerchantListPresenter createPresenter(
            a_2<AgentModel> modelProvider,
            a_2<MerchantListView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Only model and view reach the constructor. Error handler, application, app manager and
        // image loader are assigned afterwards, so they are null while it runs.
        final MyMerchantListPresenter instance = new MyMerchantListPresenter(modelProvider.get(), rootViewProvider.get());
        // Each source's get() is called once, in the order written.
        MyMerchantListPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        MyMerchantListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MyMerchantListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        MyMerchantListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static MyMerchantListPresenterFactory create(
            a_2<AgentModel> modelProvider,
            a_2<MerchantListView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> appManagerProvider,
            a_2<d_2> imageLoaderProvider) {
        // Nothing beyond the constructor.
        return new MyMerchantListPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }

    /**
     * Passes the stored sources to createPresenter unchanged.
     */
    @Override
    public MyMerchantListPresenter get() {
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider);
    }
}
