/*
 * Builds a TakeMoneyEnterCodePresenter each time Dagger's Factory get() is called. A
 * TransactionModel and an EmptyView are obtained from their providers and passed to the presenter
 * constructor. RxErrorHandler, Application, ImageLoader and AppManager then follow through
 * TakeMoneyEnterCodePresenter_MembersInjector. The static create() and newInstance let callers
 * build either the factory or a presenter without using the constructor or get().
 */
package app.presenter.factory;

import android.app.Application;

import app.mvp.contract.EmptyView;
import app.mvp.contract.TransactionModel;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyEnterCodePresenter_MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TakeMoneyEnterCodePresenter on each get(). The model and view go to the constructor;
 * the other
 * members are set afterwards through TakeMoneyEnterCodePresenter_MembersInjector.
 */
public final class TakeMoneyEnterCodePresenterFactory implements Factory<TakeMoneyEnterCodePresenter> {
    /**
     * Yields the TransactionModel given to the presenter constructor; it is the first provider
     * called on every get().
     */
    private final Provider<TransactionModel> modelProvider;
    /**
     * Yields the EmptyView, the second constructor argument.
     */
    private final Provider<EmptyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as given; a null one surfaces as a NullPointerException from get(), not
     * here.
     */
    public TakeMoneyEnterCodePresenterFactory(Provider<TransactionModel> modelProvider,
            Provider<EmptyView> viewProvider,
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
    public TakeMoneyEnterCodePresenter get() {
        // Nothing is cached: each call pulls new values from all six providers and builds another
        // presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Argument order must match the constructor; since all six Provider types differ, a mix-up
     * fails to compile.
     */
    public static TakeMoneyEnterCodePresenterFactory create(Provider<TransactionModel> modelProvider,
            Provider<EmptyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TakeMoneyEnterCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TakeMoneyEnterCodePresenter newInstance(Provider<TransactionModel> modelProvider,
            Provider<EmptyView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // If modelProvider or viewProvider throws, the constructor never runs and no member
        // provider is queried.
        TakeMoneyEnterCodePresenter instance = new TakeMoneyEnterCodePresenter(modelProvider.get(), viewProvider.get());
        TakeMoneyEnterCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TakeMoneyEnterCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        TakeMoneyEnterCodePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TakeMoneyEnterCodePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // At this point all six provider values have been applied, two through the constructor and
        // four through the members injector.
        return instance;
    }
}
