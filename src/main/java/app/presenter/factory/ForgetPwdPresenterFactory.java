/*
 * Builds ForgetPwdPresenter objects through the dagger.internal.Factory interface. The providers
 * given to the constructor or to create are held unchanged. Each get call forwards them to
 * createPresenter, which constructs the presenter from a WithdrawInfoApi model and a
 * PartnerListView view. It then sets the error handler, Application, AppManager and ImageLoader
 * via ForgetPwdPresenter_MembersInjector. The presenter is never reused: every get produces a new
 * one.
 */
package app.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import app.mvp.contract.PartnerListView;
import app.mvp.contract.WithdrawInfoApi;

import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter;
import com.evmelia.partner.tool.mvp.presenter.ForgetPwdPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {

    /**
     * Model source of type WithdrawInfoApi, read together with the PartnerListView provider to
     * call the presenter constructor.
     */
    private final Provider<WithdrawInfoApi> modelProvider;
    private final Provider<PartnerListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;



    /**
     * Does not call the providers. A null one is only detected, as a NullPointerException, when
     * createPresenter reaches it.
     */
    public ForgetPwdPresenterFactory(Provider<WithdrawInfoApi> modelProvider, Provider<PartnerListView>
            viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<AppManager> appManagerProvider,
                                     Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Delegates to the static builder, so each call consumes one value from each of the six
     * providers.
     */
    @Override
    public ForgetPwdPresenter get() {
        return createPresenter(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * Static, so callers holding the providers can skip the factory object and build the presenter
     * directly.
     */
    public static ForgetPwdPresenter createPresenter(Provider<WithdrawInfoApi> modelProvider, Provider<PartnerListView>
            viewProvider, Provider<RxErrorHandler>
                                                             errorHandlerProvider,
                                                     Provider<Application>
                                                             applicationProvider,
                                                     Provider<AppManager> appManagerProvider,
                                                     Provider<ImageLoader>
                                                             imageLoaderProvider) {
        // Java's left-to-right evaluation fetches the WithdrawInfoApi value before the
        // PartnerListView value.
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(),
                viewProvider.get());
        // These four setters run after the constructor has returned, so the ForgetPwdPresenter
        // constructor does not see their values.
        ForgetPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider
                .get());
        ForgetPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get
                ());
        ForgetPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The image loader has its own named setter here, and it is the last field set before the
        // presenter is returned.
        ForgetPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

        return instance;
    }

    /**
     * Same effect as the constructor. Providers stay unresolved until get is called.
     */
    public static ForgetPwdPresenterFactory create(Provider<WithdrawInfoApi> modelProvider, Provider<PartnerListView>
            viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<AppManager> appManagerProvider,
                                                   Provider<ImageLoader> imageLoaderProvider) {
        return new ForgetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
