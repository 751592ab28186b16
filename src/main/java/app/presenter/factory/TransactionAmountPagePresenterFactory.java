/*
 * Creates TransactionAmountPagePresenter objects for Dagger's Factory interface, one per get().
 * Construction happens in two phases inside newInstance. First the TransactionAmountPageModel and
 * TransactionAmountView values go to the presenter constructor. Then RxErrorHandler, Application,
 * ImageLoader and AppManager are set through TransactionAmountPagePresenter_MembersInjector. The
 * factory instance itself only carries the six providers from create() or the constructor to each
 * get().
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.TransactionAmountView;
import com.evmelia.partner.tool.mvp.model.TransactionAmountPageModel;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountPagePresenter;
import com.evmelia.partner.tool.mvp.presenter.TransactionAmountPagePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TransactionAmountPagePresenter on each get(). The model and view go to the
 * constructor; the other
 * members are set afterwards through TransactionAmountPagePresenter_MembersInjector.
 */
public final class TransactionAmountPagePresenterFactory implements Factory<TransactionAmountPagePresenter> {
    /**
     * Yields the TransactionAmountPageModel for the constructor; it is requested before the view.
     */
    private final Provider<TransactionAmountPageModel> modelProvider;
    private final Provider<TransactionAmountView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers in final fields so every get() draws on the same six sources.
     */
    public TransactionAmountPagePresenterFactory(Provider<TransactionAmountPageModel> modelProvider,
            Provider<TransactionAmountView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TransactionAmountPagePresenter get() {
        // Forwards the stored providers in constructor order, so get() and a direct newInstance
        // call behave identically.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Thin wrapper over the constructor, taking the same six providers in the same order.
     */
    public static TransactionAmountPagePresenterFactory create(Provider<TransactionAmountPageModel> modelProvider,
            Provider<TransactionAmountView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TransactionAmountPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each of the six providers is called once, the model first and the app manager last.
     */
    public static TransactionAmountPagePresenter newInstance(Provider<TransactionAmountPageModel> modelProvider,
            Provider<TransactionAmountView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor cannot rely on the error handler, Application, ImageLoader or
        // AppManager, because they are injected only after it returns.
        TransactionAmountPagePresenter instance = new TransactionAmountPagePresenter(modelProvider.get(), viewProvider.get());
        TransactionAmountPagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TransactionAmountPagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        // The ImageLoader is set before the AppManager, matching this factory's field and
        // parameter order.
        TransactionAmountPagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TransactionAmountPagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
