/*
 * Constructs MyMerchantListPresenter objects for Dagger from six providers. The AgentModel and
 * MerchantListView providers supply the presenter's constructor. After construction, the error
 * handler, application, image loader and app manager are passed with the presenter to static
 * methods of MyMerchantListPresenter_MembersInjector. The instance get() and the static
 * createPresenter follow the same path, and the factory keeps only its providers.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import app.mvp.contract.AgentModel;
import app.mvp.contract.MerchantListView;

import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter;
import com.evmelia.partner.tool.mvp.presenter.MyMerchantListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

public final class MyMerchantListPresenterFactory implements Factory<MyMerchantListPresenter> {
    /**
     * Supplies the AgentModel; like the other five providers it is final and set once by the
     * constructor.
     */
    private final Provider<AgentModel> modelProvider;

    private final Provider<MerchantListView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No argument is checked, so a null provider is detected only when createPresenter calls get()
     * on it.
     */
    public MyMerchantListPresenterFactory(
            Provider<AgentModel> modelProvider,
            Provider<MerchantListView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MyMerchantListPresenter createPresenter(
            Provider<AgentModel> modelProvider,
            Provider<MerchantListView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Arguments are evaluated left to right, so the model is obtained before the view; an
        // exception from either aborts the build before any injector call.
        final MyMerchantListPresenter instance = new MyMerchantListPresenter(modelProvider.get(), rootViewProvider.get());
        // These four calls need the constructed object, so their values reach the presenter only
        // after its constructor finishes.
        MyMerchantListPresenter_MembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        MyMerchantListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MyMerchantListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyMerchantListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Gives the same result as the public constructor, offered as a static entry point.
     */
    public static MyMerchantListPresenterFactory create(
            Provider<AgentModel> modelProvider,
            Provider<MerchantListView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MyMerchantListPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public MyMerchantListPresenter get() {
        // Not cached: each call runs createPresenter again and asks every provider anew.
        return createPresenter(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
